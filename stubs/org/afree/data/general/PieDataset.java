/*
 * Stand-in for the AFreeChart library (org.afree): only what the results chart calls. It draws
 * the title, one slice per dataset value (an exploded slice pulled out) and the legend on a Canvas.
 */
package org.afree.data.general;

import java.util.List;

/** Values under keys, in the order they were given. */
public interface PieDataset {
	List<Comparable> getKeys();

	Number getValue(Comparable key);
}
