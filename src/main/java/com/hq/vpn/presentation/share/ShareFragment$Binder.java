/*
 * Converts the inflated share layout root into a ShareFragmentBinding by looking up each required
 * child by id in sequence. The lookups are nested, and the id variable tracks the view being
 * searched, so when one is absent control drops to the end and a NullPointerException names it.
 * One shared INSTANCE serves all callers as a one-argument function taking the root View.
 */
package com.hq.vpn.presentation.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import databinding.ShareFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Behaves as a function reference to ShareFragmentBinding.bind; with no instance fields, one
 * object is shared by every caller.
 */
public final class ShareFragment$Binder extends FunctionReferenceImpl
implements Function1 {
    public static final ShareFragment$Binder INSTANCE;
    
    static {
        INSTANCE = new ShareFragment$Binder();
    }
    
    public ShareFragment$Binder() {
        // Arity 1 plus the owner, name and signature strings describe the referenced bind method;
        // invoke below does the binding work directly.
        super(1, ShareFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/ShareFragmentBinding;", 0);
    }
    
    @Override
    public final Object invoke(Object o) {
        // A non-View argument fails this cast with ClassCastException before any lookup.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each lookup records its id first, so a missing view is named in the exception.
        int id = com.hq.vpn.R.id.ivQrCode;
        // The QR-code image is only checked for presence; it is not passed to the binding
        // constructor.
        if ((ImageView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.ivQrCode) != null) {
            id = com.hq.vpn.R.id.tvCopyLink;
            TextView tvCopyLink = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvCopyLink);
            if (tvCopyLink != null) {
                id = com.hq.vpn.R.id.tvEmail;
                TextView tvEmail = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvEmail);
                if (tvEmail != null) {
                    id = com.hq.vpn.R.id.tvFacebook;
                    TextView tvFacebook = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvFacebook);
                    if (tvFacebook != null) {
                        id = com.hq.vpn.R.id.tvMore;
                        TextView tvMore = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvMore);
                        if (tvMore != null) {
                            id = com.hq.vpn.R.id.tvScanQrCode;
                            TextView tvScanQrCode = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvScanQrCode);
                            if (tvScanQrCode != null) {
                                id = com.hq.vpn.R.id.tvSms;
                                TextView tvSms = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvSms);
                                if (tvSms != null) {
                                    id = com.hq.vpn.R.id.tvTelegram;
                                    TextView tvTelegram = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvTelegram);
                                    if (tvTelegram != null) {
                                        id = com.hq.vpn.R.id.tvWhatsApp;
                                        TextView tvWhatsApp = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvWhatsApp);
                                        if (tvWhatsApp != null) {
                                            id = com.hq.vpn.R.id.vgToolbar;
                                            View vgToolbar = ViewBindings.findChildViewById(view, com.hq.vpn.R.id.vgToolbar);
                                            if (vgToolbar != null) {
                                                // The toolbar is wrapped by ToolbarBinding.bind, so
                                                // the binding stores a nested ToolbarBinding; an
                                                // exception from that call propagates unchanged.
                                                ToolbarBinding toolbar = ToolbarBinding.bind(vgToolbar);
                                                // Reached only after all ten lookups succeed; the
                                                // root must be a LinearLayout or the cast throws
                                                // ClassCastException.
                                                return new ShareFragmentBinding((LinearLayout) view, tvCopyLink, tvEmail, tvFacebook, tvMore, tvScanQrCode,
                                                        tvSms, tvTelegram, tvWhatsApp, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvSms is missing, the six earlier lookups succeed, id was just set to
        // tvSms, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
