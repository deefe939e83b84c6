package com.yy.huanju.highlightmoment.main

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.DialogFragment

/** Asks for the number of impressions; OK hands the typed number to the positive-click block. */
class SetSetTheNumberOfImpressionsDialog : DialogFragment() {
    private var onPositiveClick: ((Int) -> Unit)? = null

    fun setOnPositiveClick(block: (Int) -> Unit) {
        onPositiveClick = block
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        return AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                input.text.toString().toIntOrNull()?.let { onPositiveClick?.invoke(it) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
