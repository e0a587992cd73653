package app.issue.dialog

import app.ui.binding.ActionContentBinding

// An action row of the issue sheet as ShelfDialogFragment names its parts: the clickable row and its text.

val ActionContentBinding.button get() = rootView

val ActionContentBinding.action get() = actionContent
