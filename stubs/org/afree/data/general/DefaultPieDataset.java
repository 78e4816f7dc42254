/*
 * Stand-in for the AFreeChart library (org.afree): only what the results chart calls. It draws
 * the title, one slice per dataset value (an exploded slice pulled out) and the legend on a Canvas.
 */
package org.afree.data.general;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultPieDataset implements PieDataset {
	private final Map<Comparable, Number> values = new LinkedHashMap<Comparable, Number>();

	public void setValue(Comparable key, Number value) {
		values.put(key, value);
	}

	public List<Comparable> getKeys() {
		return new ArrayList<Comparable>(values.keySet());
	}

	public Number getValue(Comparable key) {
		return values.get(key);
	}
}
