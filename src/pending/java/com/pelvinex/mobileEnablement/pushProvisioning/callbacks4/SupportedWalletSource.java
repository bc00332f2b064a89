package com.pelvinex.mobileEnablement.pushProvisioning.callbacks4;

import com.pelvinex.mobileEnablement.pushProvisioning.VPSupportedWallet;
import com.pelvinex.mobileEnablement.pushProvisioning.callbacks.TokenProvisioner;
import com.pelvinex.mobileEnablement.pushProvisioning.callbacks3.ProvisionFlow;
import com.pelvinex.mobileEnablement.pushProvisioningService.model.PaymentModel;
import com.pelvinex.mobileFoundation.dataProvider.NetworkError;

import java.util.List;

import kotlin.Pair;

import unnamed.Continuation;

public interface SupportedWalletSource {
    Object fetchSupportedWallets(String str, List<PaymentModel.WalletCardData> list, TokenProvisioner tokenProvisioner, ProvisionFlow provisionFlow, PaymentModel.ProvisionRequest provisionRequest, Continuation<? super Pair<? extends List<VPSupportedWallet>, ? extends NetworkError>> continuation);
}
