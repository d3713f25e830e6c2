package com.solbeno.walletapp.Interfaces;

/**
 * The three answers of a question dialog made by Utils.askQuestion.
 */
public interface OnAnswerListener {
    void onPositive();

    void onNegative();

    void onOther();
}
