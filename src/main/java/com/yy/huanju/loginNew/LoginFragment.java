package com.yy.huanju.loginNew;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draravik.login.country.CountrySelectorActivity;
import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.login.newlogin.presenter.LoginPresenter;

import app.login.view.LoginView;
import dora.voice.changer.R;

/**
 * The account step of the login screen (LoginActivity): the phone number or user name, filled in
 * with the last one used, goes to the login presenter, which then leads to the pin code or
 * password screen. The country entry shows the calling code sent before the number and opens the
 * country selector.
 */
public class LoginFragment extends BaseLoginFragment {
    private EditText accountInput;
    private TextView countryCode;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_account, container, false);
        accountInput = view.findViewById(R.id.login_account_input);
        countryCode = view.findViewById(R.id.login_country_code);
        showCountryCode();
        countryCode.setOnClickListener(v -> CountrySelectorActivity.startForLogin(requireActivity(),
                getLoginPresenter().mLoginInfo.countryIso, LoginActivity.REQUEST_PICK_COUNTRY));
        LoginPresenter presenter = getLoginPresenter();
        String phone = presenter.getInitPhone();
        accountInput.setText(TextUtils.isEmpty(phone) ? presenter.getInitUserName() : phone);
        view.findViewById(R.id.login_account_next).setOnClickListener(
                v -> getLoginPresenter().preGetAccountInfo(accountInput.getText().toString().trim()));
        return view;
    }

    /** Shows the calling code of the country the phone number is sent with. */
    public void showCountryCode() {
        countryCode.setText("+" + getLoginPresenter().mLoginInfo.countryCode);
    }

    private LoginPresenter getLoginPresenter() {
        return ((LoginView) requireActivity()).getLoginPresenter();
    }

    @Override
    public void showKeyboard() {
        if (accountInput == null) {
            return;
        }
        accountInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) accountInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(accountInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
