/*
 * A row for a sectioned list adapter. Each row is either a header with a title string or an item
 * that carries a drawable resource id for the list to show.
 */
package com.sy.moudule_live.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class LiveSectionBean extends SectionEntity{
    private int drawable;

    public LiveSectionBean(boolean isHeader, String header, int drawable) {
        super(isHeader, header);
        this.drawable = drawable;
    }

    /**
     * Leaves drawable at 0. The header rows built in LivePresenter are made this way.
     */
    public LiveSectionBean(boolean isHeader, String header) {
        super(isHeader, header);

    }

    public LiveSectionBean(Object o) {
        super(o);
    }


    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
