/*
 * Declares one continuation-style lookup of supported wallets: the caller passes a string, card
 * data, a token provisioner, a provision flow and a provision request, and the outcome arrives as
 * a pair of a wallet list and a NetworkError.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks4;

import com.visa.mobileEnablement.pushProvisioning.VPSupportedWallet;
import com.visa.mobileEnablement.pushProvisioning.callbacks.TokenProvisioner;
import com.visa.mobileEnablement.pushProvisioning.callbacks3.ProvisionFlow;
import com.visa.mobileEnablement.pushProvisioningService.model.PaymentModel;
import com.visa.mobileFoundation.dataProvider.NetworkError;

import java.util.List;

import kotlin.Pair;

import unnamed.Continuation;

public interface SupportedWalletSource {
    Object fetchSupportedWallets(String str, List<PaymentModel.WalletCardData> list, TokenProvisioner tokenProvisioner, ProvisionFlow provisionFlow, PaymentModel.ProvisionRequest provisionRequest, Continuation<? super Pair<? extends List<VPSupportedWallet>, ? extends NetworkError>> continuation);
}
