package com.visa.mobileEnablement.displayCard.callback2;

import com.visa.mobileEnablement.displayCard.info.NonceHolder;
import com.visa.mobileFoundation.dataProvider.NetworkError;

public interface CardListener {
  /**
   * On success.
   *
   * @param cardCallback the card callback
   * @param challenge    the response
   */
  void onSuccess(CardCallback cardCallback, NonceHolder challenge);

  /**
   * On failure.
   *
   * @param cardCallback the card callback
   * @param error        the error response
   */
  void onFailure(CardCallback cardCallback, NetworkError error);
}
