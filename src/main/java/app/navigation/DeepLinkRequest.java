/*
 * Holds three object slots whose meaning depends on kind. Kind 0 holds a URI, action and MIME type
 * and prints as a NavDeepLinkRequest. Kind 2 holds a label and the head of a linked chain of value
 * holders, and prints them as label{v1, v2}. Kind 1 wraps a single source, kind 4 builds a
 * two-element array of new parts, and both print with Object.toString. a_7 hands the second slot
 * to the receiver's l method, and build assembles an s70 from all three slots.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;

import t7.a11;
import t7.cq0;
import t7.e6_2;
import t7.ob2;
import t7.po0;
import t7.s60;
import t7.s70;
import t7.ud2;
import t7.yd0;

public final class DeepLinkRequest implements a11 {
    public final Object first;
    public Object second;
    public Object third;
    // Selects how the three slots above are interpreted.
    public int kind;

    public DeepLinkRequest(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void a_7(Object obj) {
        ((ob2) obj).l((e6_2) this.second);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder builder = s.h_2.a("NavDeepLinkRequest", "{");
                if (((Uri) this.first) != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf((Uri) this.first));
                }
                if (((String) this.second) != null) {
                    builder.append(" action=");
                    builder.append((String) this.second);
                }
                if (((String) this.third) != null) {
                    builder.append(" mimetype=");
                    builder.append((String) this.third);
                }
                builder.append(" }");
                String sb = builder.toString();
                yh.g0_2.h(sb, "sb.toString()");
                return sb;
            case 2:
                StringBuilder sb2 = new StringBuilder(32);
                sb2.append((String) this.second);
                sb2.append('{');
                String str = "";
                // Walks the chain of value holders that follows the head holder.
                for (t7.b_2 holder = (t7.b_2) ((t7.b_2) this.first).c; holder != null; holder = (t7.b_2) holder.c) {
                    Object obj = holder.b;
                    sb2.append(str);
                    // An array is wrapped in a one-element array for deepToString, and the outer
                    // brackets are cut off, so int[]{1, 2} appears as [1, 2] rather than an
                    // identity string.
                    if (obj != null && obj.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb2.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb2.append(obj);
                    }
                    // The separator is empty before the first value and ", " after it, so holders
                    // a and b print as label{a, b}.
                    str = ", ";
                }
                sb2.append('}');
                String sb3 = sb2.toString();
                return sb3;
            default:
                return super.toString();
        }
    }

    public DeepLinkRequest(Intent intent) {
        // The intent's URI, action and type may each be null, and toString leaves out the null
        // ones.
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }

    public DeepLinkRequest(String str) {
        this.kind = 2;
        // first and third point at the same new holder, which toString skips by starting from its
        // successor c.
        t7.b_2 head = new t7.b_2((e.d_2) null);
        this.first = head;
        this.third = head;
        this.second = str;
    }

    public final l6.x_2 build() {
        // build reads second as yd0, third as l6.e_2 and first as s60, and hands the first two to
        // h.a_2.R with their expected classes before creating the s70.
        h.a_2.R((yd0) this.second, yd0.class);
        h.a_2.R((l6.e_2) this.third, l6.e_2.class);
        return new s70((s60) this.first, (l6.e_2) this.third, new e.d_2(), (yd0) this.second);
    }

    public DeepLinkRequest(s60 source) {
        this.kind = 1;
        this.first = source;
    }

    public DeepLinkRequest(po0[] parts) {
        this.kind = 4;
        ud2 firstPart = new ud2();
        cq0 secondPart = new cq0();
        // first becomes a two-slot array whose entries are the same objects stored in second and
        // third.
        this.first = new po0[2];
        System.arraycopy(parts, 0, (po0[]) this.first, 0, 0);
        this.second = firstPart;
        this.third = secondPart;
        ((po0[]) this.first)[0] = firstPart;
        ((po0[]) this.first)[1] = secondPart;
    }
}
