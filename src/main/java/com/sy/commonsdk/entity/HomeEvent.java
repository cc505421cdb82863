package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * Posted on tag "tangramhome": type 1 after the services of module id at position were saved; 3 and 10000 reload the home page.
 */
public class HomeEvent implements Serializable {

    private int type;
    private int id;
    private int position;

    public HomeEvent(int type) {
        this.type = type;
    }

    public HomeEvent(int type, int id, int position) {
        this.type = type;
        this.id = id;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
