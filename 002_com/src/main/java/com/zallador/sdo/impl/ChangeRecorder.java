package com.zallador.sdo.impl;

import com.zallador.sdo.model.ChangeSummaryListener;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;

/**
 * Hands the events of the DataObjects under one root to that root's ChangeSummary, while the
 * summary is logging and when it listens for them.
 */
public class ChangeRecorder implements ChangeSummaryListener {

	private ChangeSummary changeSummary;

	public ChangeRecorder(ChangeSummary changeSummary) {
		this.changeSummary = changeSummary;
	}

	private ChangeSummaryListener listener() {
		if (changeSummary instanceof ChangeSummaryListener && changeSummary.isLogging())
			return (ChangeSummaryListener) changeSummary;
		return null;
	}

	public void dataObjectCreated(DataObject dataObject) {
		if (listener() != null)
			listener().dataObjectCreated(dataObject);
	}

	public void dataObjectDeleted(DataObject dataObject) {
		if (listener() != null)
			listener().dataObjectDeleted(dataObject);
	}

	public void dataObjectSettingChanged(DataObject dataObject, Property setting, Object oldValue) {
		if (listener() != null)
			listener().dataObjectSettingChanged(dataObject, setting, oldValue);
	}
}
