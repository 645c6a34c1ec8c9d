/*
 * Turns an inflated screen root into a VpnFragmentBinding by looking up every required child id,
 * including a nested menu layout whose own children are first gathered into a MenuLayoutBinding.
 * The single shared instance works as a one-argument function, which VpnFragment hands out as its
 * binding inflater. Lookups run in a fixed order and stop at the first id that is not found. That
 * id is reported by resource name in a NullPointerException. Nothing is cached between calls, so
 * each call resolves every view again from the given root.
 */
package com.hq.vpn.presentation.vpn;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import binding.MenuLayoutBinding;
import binding.VpnFragmentBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.vpn.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A one-argument Kotlin function, so callers can run it through Function1 without knowing how the
 * views are found. It keeps no per-call state, which lets one shared instance serve any number of
 * root views, even across view recreations.
 */
public final class ViewBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Created once in the static initializer below. VpnFragment keeps this same object in its
     * bindingFactory field and returns it from bindingInflater.
     */
    public static final ViewBinder INSTANCE;

    static {
        INSTANCE = new ViewBinder();
    }

    public ViewBinder() {
        // Passes arity 1 plus an owner class, a name and a JVM signature that describe this object
        // as a reference to a bind function. Kotlin uses these only when the reference is
        // reflected on, compared or printed. The real work is done by invoke below, which reads
        // none of them.
        super(1, VpnFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/VpnFragmentBinding;",
                0);
    }

    /**
     * Returns a fully built VpnFragmentBinding or throws; it never returns null. The argument must
     * be a non-null View, or the cast or the parameter check fails first. The root must also be a
     * DrawerLayout and the menuLayout child a LinearLayout, because both are cast. Each typed
     * lookup also throws ClassCastException if the found view has another type than the variable
     * it is stored in.
     */
    @Override
    public final Object invoke(Object o) {
        View local = (View) o;
        // Holds the id of the first missing view among the root-level lookups. It is read only
        // after control leaves the labeled blocks, where its resource name becomes the exception
        // message. Missing menu children use n2 instead and never set n.
        int n;
        // The four labeled blocks route failures. Breaking out of block24 jumps straight to the
        // message code at the end with n already set. Breaking out of block23, block25 or block26
        // first passes through a tail that sets n to btnMenu, container or ivIcon, and then
        // reaches that same code. The only exits from the whole method are the return of a binding
        // and the two throw statements.
        block24:
        {
            block26:
            {
                block25:
                {
                    block23:
                    {
                        // Rejects a null root with Kotlin's standard parameter check before any
                        // lookup runs. The name "p0" appears only in that check's message.
                        Intrinsics.checkNotNullParameter(local, "p0");
                        // findChildViewById searches below the given view and returns null when no
                        // view there has the id, so every lookup is followed by a null test.
                        // btnMenu is checked first. If it is missing, the code exits block23,
                        // whose tail sets n to R.id.btnMenu.
                        ImageButton btnMenu = ViewBindings.findChildViewById(local, R.id.btnMenu);
                        if (btnMenu == null) break block23;
                        ImageView btnShare = ViewBindings.findChildViewById(local, R.id.btnShare);
                        if (btnShare == null) {
                            // Example: btnMenu is found but btnShare is not. Then n becomes
                            // R.id.btnShare and block24 is left at once, so the message reads
                            // "Missing required view with ID: " followed by btnShare's resource
                            // name. Later ids are never looked up, so only the first missing view
                            // is ever reported.
                            n = R.id.btnShare;
                            break block24;
                        }
                        MainButtonView btnVpn = ViewBindings.findChildViewById(local, R.id.btnVpn);
                        if (btnVpn == null) {
                            n = R.id.btnVpn;
                            break block24;
                        }
                        ConnectionProgressView connection_progress_view = ViewBindings.findChildViewById(local,
                                R.id.connectionProgressView);
                        if (connection_progress_view == null) {
                            n = R.id.connectionProgressView;
                            break block24;
                        }
                        // container only has to exist. Its reference is not kept or passed to the
                        // binding. If it is missing, the code exits block25, and that block's tail
                        // sets n to R.id.container again before reaching the message code.
                        boolean bl = ViewBindings.findChildViewById(local, R.id.container) != null;
                        if (!bl) {
                            n = R.id.container;
                            break block25;
                        }
                        // The root itself is the drawer. The cast throws ClassCastException if the
                        // layout's root is any other view type. That happens after the first five
                        // checks pass but before ivIcon and everything after it are looked up.
                        DrawerLayout drawerLayout = (DrawerLayout) local;
                        // ivIcon is another check that only requires the view to exist. If it is
                        // missing, the code exits block26, whose tail assigns R.id.ivIcon and
                        // falls through to the message code without a break.
                        bl = ViewBindings.findChildViewById(local, R.id.ivIcon) != null;
                        if (!bl) {
                            n = R.id.ivIcon;
                            break block26;
                        }
                        ImageView ivSelectCountryFlag = ViewBindings.findChildViewById(local, R.id.ivSelectCountryFlag);
                        if (ivSelectCountryFlag == null) {
                            n = R.id.ivSelectCountryFlag;
                            break block24;
                        }
                        // menuLayout is the container of the side menu. All of its children are
                        // looked up relative to it rather than the root. A missing menu child is
                        // reported through the separate n2 path, which throws directly and never
                        // uses the labeled blocks or n.
                        View menu_layout = ViewBindings.findChildViewById(local, R.id.menuLayout);
                        if (menu_layout == null) {
                            n = R.id.menuLayout;
                            break block24;
                        }
                        // Receives the id of the first missing menu child. Each nested if has an
                        // else branch that assigns it, so exactly one value is set whenever the
                        // chain fails and the throw after the chain runs. The nesting depth
                        // follows the check order, from btnBack through vgBuyPremium. Moving a
                        // check means moving both its if and its matching else tail.
                        int n2;
                        ImageButton btnBack = ViewBindings.findChildViewById(menu_layout, R.id.btnBack);
                        if (btnBack != null) {
                            LinearLayout btnBuyPremium = ViewBindings.findChildViewById(menu_layout, R.id.btnBuyPremium);
                            if (btnBuyPremium != null) {
                                // ivBrowser, ivBuyPremiumLogo, ivDesktop, ivMobile, ivPremiumLogo,
                                // tvPremiumInfo, tvToolbarTitle, vgAlreadyHavePremium and
                                // vgBuyPremium are only tested for presence. None of these nine is
                                // passed to MenuLayoutBinding, so the layout must still contain
                                // them even though the binding gives no access to them.
                                bl = ViewBindings.findChildViewById(menu_layout, R.id.ivBrowser) != null;
                                if (bl) {
                                    bl = ViewBindings.findChildViewById(menu_layout, R.id.ivBuyPremiumLogo) != null;
                                    if (bl) {
                                        bl = ViewBindings.findChildViewById(menu_layout, R.id.ivDesktop) != null;
                                        if (bl) {
                                            bl = ViewBindings.findChildViewById(menu_layout, R.id.ivMobile) != null;
                                            if (bl) {
                                                bl = ViewBindings.findChildViewById(menu_layout, R.id.ivPremiumLogo) != null;
                                                if (bl) {
                                                    // llLanguage is kept as a LinearLayout because the
                                                    // menu binding stores it with that type. VpnFragment
                                                    // attaches the language click listener to it rather
                                                    // than to the tvLanguage label.
                                                    LinearLayout llLanguage = ViewBindings.findChildViewById(menu_layout, R.id.llLanguage);
                                                    if (llLanguage != null) {
                                                        TextView tvAboutUs = ViewBindings.findChildViewById(menu_layout, R.id.tvAboutUs);
                                                        if (tvAboutUs != null) {
                                                            TextView tvAlreadyPremium = ViewBindings.findChildViewById(menu_layout,
                                                                    R.id.tvAlreadyPremium);
                                                            if (tvAlreadyPremium != null) {
                                                                TextView tvBrowser = ViewBindings.findChildViewById(menu_layout,
                                                                        R.id.tvBrowser);
                                                                if (tvBrowser != null) {
                                                                    TextView tvContactSupport = ViewBindings.findChildViewById(menu_layout,
                                                                            R.id.tvContactSupport);
                                                                    if (tvContactSupport != null) {
                                                                        TextView tvDesktop = ViewBindings.findChildViewById(menu_layout,
                                                                                R.id.tvDesktop);
                                                                        if (tvDesktop != null) {
                                                                            TextView tvFaq = ViewBindings.findChildViewById(menu_layout,
                                                                                    R.id.tvFaq);
                                                                            if (tvFaq != null) {
                                                                                TextView tvGoPremium = ViewBindings.findChildViewById(menu_layout,
                                                                                        R.id.tvGoPremium);
                                                                                if (tvGoPremium != null) {
                                                                                    TextView tvHint = ViewBindings.findChildViewById(menu_layout,
                                                                                            R.id.tvHint);
                                                                                    if (tvHint != null) {
                                                                                        TextView tvLanguage = ViewBindings.findChildViewById(menu_layout,
                                                                                                R.id.tvLanguage);
                                                                                        if (tvLanguage != null) {
                                                                                            TextView tvLogout = ViewBindings.findChildViewById(menu_layout,
                                                                                                    R.id.tvLogout);
                                                                                            if (tvLogout != null) {
                                                                                                TextView tvMobile = ViewBindings.findChildViewById(menu_layout,
                                                                                                        R.id.tvMobile);
                                                                                                if (tvMobile != null) {
                                                                                                    TextView tvPremium = ViewBindings.findChildViewById(menu_layout,
                                                                                                            R.id.tvPremium);
                                                                                                    if (tvPremium != null) {
                                                                                                        // tvPremiumInfo is a presence-only check placed
                                                                                                        // between tvPremium and tvRateUs. A missing
                                                                                                        // tvPremiumInfo is reported even when tvRateUs and
                                                                                                        // later views are also missing, because checks stop
                                                                                                        // at the first failure.
                                                                                                        bl = ViewBindings.findChildViewById(menu_layout, R.id.tvPremiumInfo) != null;
                                                                                                        if (bl) {
                                                                                                            TextView tvRateUs = ViewBindings.findChildViewById(menu_layout,
                                                                                                                    R.id.tvRateUs);
                                                                                                            if (tvRateUs != null) {
                                                                                                                TextView tvRestorePurchase = ViewBindings.findChildViewById(menu_layout,
                                                                                                                        R.id.tvRestorePurchase);
                                                                                                                if (tvRestorePurchase != null) {
                                                                                                                    TextView tvSelectedLanguage = ViewBindings.findChildViewById(menu_layout,
                                                                                                                            R.id.tvSelectedLanguage);
                                                                                                                    if (tvSelectedLanguage != null) {
                                                                                                                        TextView tvShare = ViewBindings.findChildViewById(menu_layout,
                                                                                                                                R.id.tvShare);
                                                                                                                        if (tvShare != null) {
                                                                                                                            bl = ViewBindings.findChildViewById(menu_layout, R.id.tvToolbarTitle) != null;
                                                                                                                            if (bl) {
                                                                                                                                bl = ViewBindings.findChildViewById(menu_layout, R.id.vgAlreadyHavePremium) != null;
                                                                                                                                if (bl) {
                                                                                                                                    bl = ViewBindings.findChildViewById(menu_layout, R.id.vgBuyPremium) != null;
                                                                                                                                    if (bl) {
                                                                                                                                        // Built only after all 28 menu lookups succeed. It
                                                                                                                                        // takes the menu root plus 19 of those views; the
                                                                                                                                        // other 9 were only checked for presence. The
                                                                                                                                        // arguments are matched by position to the
                                                                                                                                        // MenuLayoutBinding constructor. Swapping two
                                                                                                                                        // TextViews still compiles but binds the wrong
                                                                                                                                        // labels. The cast throws if the menu root is not a
                                                                                                                                        // LinearLayout.
                                                                                                                                        MenuLayoutBinding menuLayoutBinding = new MenuLayoutBinding((LinearLayout) menu_layout,
                                                                                                                                                btnBack, btnBuyPremium, llLanguage, tvAboutUs, tvAlreadyPremium, tvBrowser, tvContactSupport, tvDesktop,
                                                                                                                                                tvFaq, tvGoPremium, tvHint, tvLanguage, tvLogout, tvMobile, tvPremium, tvRateUs, tvRestorePurchase, tvSelectedLanguage,
                                                                                                                                                tvShare);
                                                                                                                                        // The remaining lookups go back to the screen root,
                                                                                                                                        // and failures here use n and block24 again. If a
                                                                                                                                        // later root view is missing, the menu binding built
                                                                                                                                        // just above is discarded along with the failed
                                                                                                                                        // call. sBtnVpnCenter is only checked for presence.
                                                                                                                                        bl = ViewBindings.findChildViewById(local, R.id.sBtnVpnCenter) != null;
                                                                                                                                        if (bl) {
                                                                                                                                            // The remaining root views are checked in this
                                                                                                                                            // order: tvDownloadSpeed, tvSelectCountrySubTitle,
                                                                                                                                            // tvSelectCountryTitle, tvStatus, tvTapToConnect,
                                                                                                                                            // tvTimer, tvTimerHours, tvTimerMinutes,
                                                                                                                                            // tvTimerSeconds, tvUploadSpeed, vgSelectCountry,
                                                                                                                                            // vgToolbar. The first one missing is the one
                                                                                                                                            // reported. tvStatus is a TextSwitcher, so a plain
                                                                                                                                            // TextView with that id fails the typed assignment.
                                                                                                                                            TextView tvDownloadSpeed = ViewBindings.findChildViewById(local,
                                                                                                                                                    R.id.tvDownloadSpeed);
                                                                                                                                            if (tvDownloadSpeed != null) {
                                                                                                                                                TextView tvSelectCountrySubTitle = ViewBindings.findChildViewById(local,
                                                                                                                                                        R.id.tvSelectCountrySubTitle);
                                                                                                                                                if (tvSelectCountrySubTitle != null) {
                                                                                                                                                    TextView tvSelectCountryTitle = ViewBindings.findChildViewById(local,
                                                                                                                                                            R.id.tvSelectCountryTitle);
                                                                                                                                                    if (tvSelectCountryTitle != null) {
                                                                                                                                                        TextSwitcher tvStatus = ViewBindings.findChildViewById(local,
                                                                                                                                                                R.id.tvStatus);
                                                                                                                                                        if (tvStatus != null) {
                                                                                                                                                            TextView tvTapToConnect = ViewBindings.findChildViewById(local,
                                                                                                                                                                    R.id.tvTapToConnect);
                                                                                                                                                            if (tvTapToConnect != null) {
                                                                                                                                                                TextView tvTimer = ViewBindings.findChildViewById(local,
                                                                                                                                                                        R.id.tvTimer);
                                                                                                                                                                if (tvTimer != null) {
                                                                                                                                                                    TextView tvTimerHours = ViewBindings.findChildViewById(local,
                                                                                                                                                                            R.id.tvTimerHours);
                                                                                                                                                                    if (tvTimerHours != null) {
                                                                                                                                                                        TextView tvTimerMinutes = ViewBindings.findChildViewById(local,
                                                                                                                                                                                R.id.tvTimerMinutes);
                                                                                                                                                                        if (tvTimerMinutes != null) {
                                                                                                                                                                            TextView tvTimerSeconds = ViewBindings.findChildViewById(local,
                                                                                                                                                                                    R.id.tvTimerSeconds);
                                                                                                                                                                            if (tvTimerSeconds != null) {
                                                                                                                                                                                TextView tvUploadSpeed = ViewBindings.findChildViewById(local,
                                                                                                                                                                                        R.id.tvUploadSpeed);
                                                                                                                                                                                if (tvUploadSpeed != null) {
                                                                                                                                                                                    ConstraintLayout vgSelectCountry = ViewBindings.findChildViewById(local,
                                                                                                                                                                                            R.id.vgSelectCountry);
                                                                                                                                                                                    if (vgSelectCountry != null) {
                                                                                                                                                                                        FrameLayout vgToolbar = ViewBindings.findChildViewById(local,
                                                                                                                                                                                                R.id.vgToolbar);
                                                                                                                                                                                        if (vgToolbar != null) {
                                                                                                                                                                                            // drawerLayout is passed twice, once as the
                                                                                                                                                                                            // binding's root and once as its drawerLayout field.
                                                                                                                                                                                            // VpnFragment reads that field to open and close the
                                                                                                                                                                                            // menu and to set its scrim. All arguments are
                                                                                                                                                                                            // matched by position to the VpnFragmentBinding
                                                                                                                                                                                            // constructor, so reordering them silently
                                                                                                                                                                                            // misassigns views of the same type.
                                                                                                                                                                                            return new VpnFragmentBinding(drawerLayout,
                                                                                                                                                                                                    btnMenu, btnShare,
                                                                                                                                                                                                    btnVpn, connection_progress_view,
                                                                                                                                                                                                    drawerLayout, ivSelectCountryFlag,
                                                                                                                                                                                                    menuLayoutBinding,
                                                                                                                                                                                                    tvDownloadSpeed, tvSelectCountrySubTitle, tvSelectCountryTitle,
                                                                                                                                                                                                    tvStatus, tvTapToConnect, tvTimer,
                                                                                                                                                                                                    tvTimerHours, tvTimerMinutes, tvTimerSeconds,
                                                                                                                                                                                                    tvUploadSpeed, vgSelectCountry,
                                                                                                                                                                                                    vgToolbar);
                                                                                                                                                                                        }
                                                                                                                                                                                        // Each tail in this ladder pairs with the if
                                                                                                                                                                                        // directly above it. It runs only when that lookup
                                                                                                                                                                                        // returned null, records that id and leaves block24.
                                                                                                                                                                                        // Example: vgSelectCountry is found but vgToolbar is
                                                                                                                                                                                        // not, so n becomes R.id.vgToolbar. The ladder
                                                                                                                                                                                        // climbs outward until sBtnVpnCenter, the first root
                                                                                                                                                                                        // check after the menu.
                                                                                                                                                                                        n = R.id.vgToolbar;
                                                                                                                                                                                        break block24;
                                                                                                                                                                                    }
                                                                                                                                                                                    n = R.id.vgSelectCountry;
                                                                                                                                                                                    break block24;
                                                                                                                                                                                }
                                                                                                                                                                                n = R.id.tvUploadSpeed;
                                                                                                                                                                                break block24;
                                                                                                                                                                            }
                                                                                                                                                                            n = R.id.tvTimerSeconds;
                                                                                                                                                                            break block24;
                                                                                                                                                                        }
                                                                                                                                                                        n = R.id.tvTimerMinutes;
                                                                                                                                                                        break block24;
                                                                                                                                                                    }
                                                                                                                                                                    n = R.id.tvTimerHours;
                                                                                                                                                                    break block24;
                                                                                                                                                                }
                                                                                                                                                                n = R.id.tvTimer;
                                                                                                                                                                break block24;
                                                                                                                                                            }
                                                                                                                                                            n = R.id.tvTapToConnect;
                                                                                                                                                            break block24;
                                                                                                                                                        }
                                                                                                                                                        n = R.id.tvStatus;
                                                                                                                                                        break block24;
                                                                                                                                                    }
                                                                                                                                                    n = R.id.tvSelectCountryTitle;
                                                                                                                                                    break block24;
                                                                                                                                                }
                                                                                                                                                n = R.id.tvSelectCountrySubTitle;
                                                                                                                                                break block24;
                                                                                                                                            }
                                                                                                                                            n = R.id.tvDownloadSpeed;
                                                                                                                                            break block24;
                                                                                                                                        }
                                                                                                                                        n = R.id.sBtnVpnCenter;
                                                                                                                                        break block24;
                                                                                                                                    }
                                                                                                                                    // From here outward, each else tail belongs to one
                                                                                                                                    // menu check, innermost first. This line runs only
                                                                                                                                    // when every earlier menu check passed and
                                                                                                                                    // vgBuyPremium was not found, because every path
                                                                                                                                    // inside its if block returns or breaks block24. The
                                                                                                                                    // next tail pairs with vgAlreadyHavePremium, and so
                                                                                                                                    // on back to btnBack.
                                                                                                                                    n2 = R.id.vgBuyPremium;
                                                                                                                                } else {
                                                                                                                                    n2 = R.id.vgAlreadyHavePremium;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                n2 = R.id.tvToolbarTitle;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            n2 = R.id.tvShare;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        n2 = R.id.tvSelectedLanguage;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    n2 = R.id.tvRestorePurchase;
                                                                                                                }
                                                                                                            } else {
                                                                                                                n2 = R.id.tvRateUs;
                                                                                                            }
                                                                                                        } else {
                                                                                                            n2 = R.id.tvPremiumInfo;
                                                                                                        }
                                                                                                    } else {
                                                                                                        n2 = R.id.tvPremium;
                                                                                                    }
                                                                                                } else {
                                                                                                    n2 = R.id.tvMobile;
                                                                                                }
                                                                                            } else {
                                                                                                n2 = R.id.tvLogout;
                                                                                            }
                                                                                        } else {
                                                                                            n2 = R.id.tvLanguage;
                                                                                        }
                                                                                    } else {
                                                                                        n2 = R.id.tvHint;
                                                                                    }
                                                                                } else {
                                                                                    n2 = R.id.tvGoPremium;
                                                                                }
                                                                            } else {
                                                                                n2 = R.id.tvFaq;
                                                                            }
                                                                        } else {
                                                                            n2 = R.id.tvDesktop;
                                                                        }
                                                                    } else {
                                                                        n2 = R.id.tvContactSupport;
                                                                    }
                                                                } else {
                                                                    n2 = R.id.tvBrowser;
                                                                }
                                                            } else {
                                                                n2 = R.id.tvAlreadyPremium;
                                                            }
                                                        } else {
                                                            n2 = R.id.tvAboutUs;
                                                        }
                                                    } else {
                                                        n2 = R.id.llLanguage;
                                                    }
                                                } else {
                                                    n2 = R.id.ivPremiumLogo;
                                                }
                                            } else {
                                                n2 = R.id.ivMobile;
                                            }
                                        } else {
                                            n2 = R.id.ivDesktop;
                                        }
                                    } else {
                                        n2 = R.id.ivBuyPremiumLogo;
                                    }
                                } else {
                                    n2 = R.id.ivBrowser;
                                }
                            } else {
                                n2 = R.id.btnBuyPremium;
                            }
                        } else {
                            n2 = R.id.btnBack;
                        }
                        // Menu failures are resolved through menu_layout's resources and thrown
                        // here, so they never reach the block24 exit, but the message has the same
                        // form. getResourceName gives the full package:type/entry name, so a
                        // missing tvFaq is reported with an id entry named tvFaq.
                        String s = menu_layout.getResources().getResourceName(n2);
                        throw new NullPointerException("Missing required view with ID: ".concat(s));
                    }
                    // Reached only by breaking out of block23, that is, when btnMenu was not found
                    // under the root.
                    n = R.id.btnMenu;
                    break block24;
                }
                // Reached only by breaking out of block25, when container was not found.
                n = R.id.container;
                break block24;
            }
            // Reached only by breaking out of block26, when ivIcon was not found. It sets n and
            // falls straight into the shared message code below.
            n = R.id.ivIcon;
        }
        // Shared exit for every root-level failure. n holds the missing id, and its entry name
        // goes into the message. Root and menu failures both throw NullPointerException, so
        // callers cannot tell them apart by exception type, only by the id named in the text.
        String s = local.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
