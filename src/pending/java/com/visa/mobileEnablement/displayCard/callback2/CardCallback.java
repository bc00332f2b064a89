package com.visa.mobileEnablement.displayCard.callback2;

import com.visa.mobileEnablement.displayCard.info.AppInfo;

/**
 * Receives card updates.
 */
public interface CardCallback {
  /**
   * On card update.
   *
   * @param appInfo the app info
   */
  void onCardUpdate(AppInfo appInfo);
}
