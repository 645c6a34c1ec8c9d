package com.hq.vpn.presentation.support

import app.mvi.BaseViewModel

/**
 * View model of the support screen. The screen only routes to the FAQ and to the feedback form,
 * so it holds no state.
 */
class SupportViewModel : BaseViewModel()
