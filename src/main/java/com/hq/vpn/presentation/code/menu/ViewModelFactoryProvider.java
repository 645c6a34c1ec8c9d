/*
 * Chooses the view-model factory. It takes the default factory of the owner that ownerProducer
 * returns when that owner provides one, and otherwise uses the fragment's own default factory.
 */
package com.hq.vpn.presentation.code.menu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
	public final Function0 $ownerProducer;
	public final Fragment $this_viewModels;

	public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
		super(0);
		this.$ownerProducer = ownerProducer;
		this.$this_viewModels = fragment;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		Object owner = this.$ownerProducer.invoke();
		ViewModelProvider.Factory factory = null;
		HasDefaultViewModelProviderFactory factoryOwner;
		// A null owner, or one that is not a HasDefaultViewModelProviderFactory, falls through to
		// the fragment's factory below.
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory) owner;
		} else {
			factoryOwner = null;
		}

		if (factoryOwner != null) {
			factory = factoryOwner.getDefaultViewModelProviderFactory();
		}

		if (factory == null) {
			factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
		}

		// Throws a NullPointerException if the fragment's default factory is also null.
		Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
		return factory;
	}
}
