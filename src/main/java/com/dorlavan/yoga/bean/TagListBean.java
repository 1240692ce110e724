/*
 * A Serializable holder of a tag's name, id and checked flag; the checked flag starts false.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;

public class TagListBean implements Serializable {

    private String name;
    private boolean checked;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Read the flag through getChecked; this class has no isChecked accessor.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
