/*
 * Shows the feedback form: a toolbar with a back button and a title, email and comment fields with
 * localized hints, a send button, a progress bar and a success message. The constructor prepares a
 * binder for the inflated root and a lazily created FeedbackViewModel scoped to this fragment.
 * onViewCreated wires the click listeners and text watchers to this fragment and sets every text
 * from the localizer. It then starts two collectors on the view's lifecycle, one on the view
 * model's events and one on its state. The localizer field must be assigned before onViewCreated
 * runs, or getLocalizer throws.
 */
package com.hq.vpn.presentation.faq.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import app.ui.binding.FeedbackFragmentBinding;
import app.ui.binding.ToolbarBinding;

import app.feedback.ui.FeedbackBodyWatcher;
import app.feedback.ui.FeedbackStateCollector;
import app.feedback.ui.FeedbackSubjectWatcher;
import app.feedback.ui.FeedbackUiCollector;
import app.feedback.ui.FragmentActionClickListener;
import app.feedback.ui.FragmentClickListener;
import app.feedback.ui.ViewBindingHiltFragment;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import localization.LocalizedStringProvider;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

public final class FeedbackFragment extends ViewBindingHiltFragment<FeedbackFragmentBinding> {
    public static final int DEFAULT_FLAG;
    /**
     * Handed to the base class through bindingInflater() to turn the inflated view into a
     * FeedbackFragmentBinding.
     */
    public final FeedbackFragmentBinder bindingInflater;
    /**
     * Stays null until assigned, and is read only through getLocalizer.
     */
    public LocalizedStringProvider localizer;
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Function reference that performs the binding step; it checks six required children in order
     * and returns a binding only if all of them are present.
     */
    public static final class FeedbackFragmentBinder extends FunctionReferenceImpl implements Function1 {
        public static final FeedbackFragmentBinder INSTANCE = new FeedbackFragmentBinder();

        public FeedbackFragmentBinder() {
            super(1, FeedbackFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/FeedbackFragmentBinding;", 0);
        }

        @Override
        public Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "p0");
            // i is set before each lookup so that the exception names the first missing child; for
            // example, a layout with btnSend and etComment but no etEmail reports etEmail.
            int i = R.id.btnSend;
            MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSend);
            if (sendButton != null) {
                i = R.id.etComment;
                EditText commentEdit = (EditText) ViewBindings.findChildViewById(view, R.id.etComment);
                if (commentEdit != null) {
                    i = R.id.etEmail;
                    EditText emailEdit = (EditText) ViewBindings.findChildViewById(view, R.id.etEmail);
                    if (emailEdit != null) {
                        i = R.id.pbLoading;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoading);
                        if (progressBar != null) {
                            i = R.id.tvSuccessMessage;
                            TextView successMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvSuccessMessage);
                            if (successMessage != null) {
                                i = R.id.vgToolbar;
                                View vgToolbar = ViewBindings.findChildViewById(view, R.id.vgToolbar);
                                if (vgToolbar != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // must be one; the toolbar child gets its own nested binding.
                                    return new FeedbackFragmentBinding((ConstraintLayout) view, sendButton, commentEdit, emailEdit, progressBar, successMessage, ToolbarBinding.bind(vgToolbar));
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public FeedbackFragment() {
        super(R.layout.feedback_fragment);
        this.bindingInflater = FeedbackFragmentBinder.INSTANCE;
        // Returns this fragment, so the store and factory below come from the fragment itself, and
        // the view model is discarded with it rather than shared with the activity.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return FeedbackFragment.this;
            }
        };
        // Creation is deferred to the first getViewModel call; the default creation extras carry
        // the fragment's arguments to the view model factory.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, () -> getDefaultViewModelCreationExtras(), new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Uses the owner's default factory when the owner provides one, otherwise this
                // fragment's own; since the owner is this fragment, the result is the same either
                // way. checkNotNullExpressionValue throws if no factory results.
                HasDefaultViewModelProviderFactory factoryPromise = null;
                Object owner = ownerProducer.invoke();
                boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
                if (hasFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultFactory = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (defaultFactory == null) {
                    defaultFactory = FeedbackFragment.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
                return defaultFactory;
            }
        });
    }

    @Override
    public Function1 bindingInflater() {
        return this.bindingInflater;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Set by the base class before this method runs; checkNotNull throws if the view was not
        // bound.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FeedbackFragmentBinding binding = (FeedbackFragmentBinding) viewBinding;
        // The back and send listeners both hold this fragment, so each click acts through it and
        // its view model.
        binding.toolbar.backButton.setOnClickListener(new FragmentActionClickListener(this, 0));
        binding.toolbar.titleText.setText(getLocalizer().getString("feedback_title"));
        binding.sendButton.setText(getLocalizer().getString("feedback_send"));
        binding.sendButton.setOnClickListener(new FragmentClickListener(this, 0));
        // Hints and button labels use the localizer keys feedback_email, feedback_message and
        // feedback_send; each getLocalizer call throws if no localizer has been assigned.
        binding.emailEdit.setHint(getLocalizer().getString("feedback_email"));
        TextView etEmail = binding.emailEdit;
        Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
        // The email and comment fields each get their own watcher holding this fragment, so every
        // edit reaches the fragment as it is typed.
        etEmail.addTextChangedListener(new FeedbackSubjectWatcher(this));
        binding.commentEdit.setHint(getLocalizer().getString("feedback_message"));
        TextView etComment = binding.commentEdit;
        Intrinsics.checkNotNullExpressionValue(etComment, "etComment");
        etComment.addTextChangedListener(new FeedbackBodyWatcher(this));
        // The success text is set up front; whether the message is shown is left to the
        // collectors.
        binding.successMessage.setText(getLocalizer().getString("feedback_complete"));
        SharedFlow events = getViewModel().events;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Collects the events flow while the view is at least STARTED; the flow has no replay, so
        // events emitted before this collector subscribes are not seen.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new FeedbackStateCollector(events, null, this));
        StateFlow uiState = getViewModel().mutableState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // Collects the state flow in the same way; a StateFlow hands its current value to a new
        // collector at once, so the form is redrawn from the latest state after each restart.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenStarted(new FeedbackUiCollector(uiState, null, this));
    }

    /**
     * Returns the assigned localizer, or throws an UninitializedPropertyAccessException tagged
     * l10N.
     */
    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizedStringProvider = this.localizer;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("l10N");
        throw null;
    }

    /**
     * The first call creates or fetches the view model from this fragment's store; later calls
     * return the same instance.
     */
    public final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) this.viewModel.getValue();
    }
}
