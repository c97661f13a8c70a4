package com.main.model;

import java.io.Serializable;

/** The pretend contact: a name and the drawable shown for it in the chat and on calls. */
public class ContactModel implements Serializable {
    private final String name;
    private final int callImage;

    public ContactModel(String name, int callImage) {
        this.name = name;
        this.callImage = callImage;
    }

    public String getName() {
        return name;
    }

    public int getCallImage() {
        return callImage;
    }
}
