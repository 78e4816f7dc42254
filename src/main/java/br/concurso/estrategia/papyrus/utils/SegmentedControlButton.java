package br.concurso.estrategia.papyrus.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * One answer choice of the question footer. Its background (drawable/segmented_button) shows the
 * checked state (the choice, or the right answer) and the selected state (a wrong answer) apart.
 */
public class SegmentedControlButton extends RadioButton {

	public SegmentedControlButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
