/*
 * Serializable FAQ list entry for one section, holding a numeric id and a name that the
 * constructor rejects when it is null.
 */
package com.hq.vpn.model.faq;

import java.io.Serializable;

import app.article.FaqItemUI;

import kotlin.jvm.internal.Intrinsics;

public final class SectionUI extends FaqItemUI implements Serializable {
    public final long id;
    public final String name;

    public SectionUI(long id, String name) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

}
