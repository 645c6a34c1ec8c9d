package app.feedback.ui

import app.ui.binding.FeedbackFragmentBinding

// The view names FeedbackUiCollector uses for the fields of FeedbackFragmentBinding.
internal val FeedbackFragmentBinding.etEmail get() = emailEdit
internal val FeedbackFragmentBinding.etMessage get() = commentEdit
internal val FeedbackFragmentBinding.btnSend get() = sendButton
internal val FeedbackFragmentBinding.tvSuccessMessage get() = successMessage
