/*
 * Declares what a card data provider supplies: a Lease of settings that can be read and replaced,
 * preview, detail and content fetches for any request object, and token, URL, timestamp and JSON
 * helpers.
 */
package com.visa.mobileEnablement.displayCard.provider;

import com.visa.mobileFoundation.dataProvider.Content;

import java.lang.reflect.Type;

public interface CardDataSource {
    Lease getSettings();

    Content fetchPreview(Object obj);

    void setSettings(Lease lease);

    Content fetchDetails(Object obj);

    Content fetchContent(Object obj);

    String getToken();

    String buildUrl(String scheme, String path, String tracking, String subscribe, String params);

    long getTimestamp();

    <T> T readJson(String json, Type clazz);

    String serialize(Object obj);
}
