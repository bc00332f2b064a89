package com.pelvinex.mobileEnablement.pushProvisioning.samsungPay

import kotlinx.coroutines.CoroutineScope

class SamsungPayViewModel : BaseViewModel() {

	private inner class ResetStateCoroutine {
		suspend fun run(scope: CoroutineScope) {
			_loadingState.value = false
			events.trigger()
		}
	}
}
