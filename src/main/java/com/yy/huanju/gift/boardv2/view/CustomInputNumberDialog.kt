package com.yy.huanju.gift.boardv2.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import dora.voice.changer.R

/**
 * Asks for a custom gift count. Confirming hands the typed number back under "key_input_number"
 * (0 when nothing or no number was typed); backing out gives no result.
 */
class CustomInputNumberDialog : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_input_number)
        val input = findViewById<EditText>(R.id.et_input_number)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val number = input.text?.toString()?.trim()?.toIntOrNull() ?: 0
            setResult(RESULT_OK, Intent().putExtra(KEY_INPUT_NUMBER, number))
            finish()
        }
    }

    companion object {
        const val KEY_INPUT_NUMBER = "key_input_number"

        /** Opens the dialog; the number comes back to the fragment's onActivityResult. */
        fun showForResult(fragment: Fragment, requestCode: Int) {
            val context = fragment.context ?: return
            fragment.startActivityForResult(Intent(context, CustomInputNumberDialog::class.java), requestCode)
        }
    }
}
