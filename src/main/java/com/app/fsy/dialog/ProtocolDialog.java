package com.app.fsy.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.app.fsy.R;

/**
 * Shows the protocol text and hands each button's click to the activity, which must implement
 * OnProtocolClickListener. Back and outside taps don't cancel it.
 */
public class ProtocolDialog extends DialogFragment implements View.OnClickListener {

    public interface OnProtocolClickListener {
        void onProtocolClick(View view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_protocol, container, false);
        view.findViewById(R.id.tv_accept).setOnClickListener(this);
        view.findViewById(R.id.tv_refuse).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        ((OnProtocolClickListener) requireActivity()).onProtocolClick(v);
    }
}
