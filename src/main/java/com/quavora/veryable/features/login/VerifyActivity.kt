package com.quavora.veryable.features.login

import com.quavora.veryable.features.signup.SignupActivity

/** The log-in screen's "Sign up" target: the two-step sign-up, whose second step verifies the phone. */
typealias VerifyActivity = SignupActivity
