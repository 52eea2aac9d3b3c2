/*
 * Callbacks for change-summary events on data objects: creation, deletion and changes to a
 * property setting.
 */
package com.zallador.sdo.model;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

public interface ChangeSummaryListener {

        /* event handlers for ChangeSummary */

    public void dataObjectCreated(DataObject dataObject);

    public void dataObjectDeleted(DataObject dataObject);

    /**
     * oldValue is the value the property held before the change.
     */
    public void dataObjectSettingChanged(DataObject dataObject,
            Property setting, Object oldValue);

}
