/*
 * Holds, as compile-time constants, the web page addresses the app opens in its web page.
 * showGuideDialog reads ServiceAgreement and PrivacyAgreement. PayAgreement is the only entry on a
 * different host from the rest.
 */
package com.qx.box.util

object H5WebUrl {
    const val UserAgreement = "https://www.appsite.example/userAgreement.html"
    const val Notice = "https://www.appsite.example/notice.html"
    const val PrivacyPolicy = "https://www.appsite.example/privacyPolicy.html"
    /**
     * showGuideDialog appends "?appVersion=" to this value, so it must not carry its own query
     * string.
     */
    const val ServiceAgreement = "https://www.appsite.example/serviceAgreement.html"
    const val PrivacyAgreement = "https://www.appsite.example/privacyAgreement.html"
    const val BankPSBCAgreement = "https://www.appsite.example/agreement/psbc.html"
    const val BankCMBAgreement = "https://www.appsite.example/agreement/cmb.html"
    const val BankICBCAgreement = "https://www.appsite.example/agreement/icbc.html"
    const val BankCCBAgreement = "https://www.appsite.example/agreement/ccb.html"
    const val VitalityBlessing = "https://www.appsite.example/vitalityBlessing.html"
    const val Feedback = "https://www.appsite.example/feedback.html"
    const val PayAgreement = "https://pay.othersite.example/payAgreement.html"
    const val Feedback_TEST = "https://www.appsite.example/devFeedback.html"
}
