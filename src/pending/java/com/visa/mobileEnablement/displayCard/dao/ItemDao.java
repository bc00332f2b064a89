/*
 * Declares storage operations on ItemKey entries by id or position, plus bulk insert and
 * fetch-all, each handing its result to the supplied continuation.
 */
package com.visa.mobileEnablement.displayCard.dao;

import java.util.List;

import kotlin.Unit;

import unnamed.Continuation;

import com.visa.mobileEnablement.displayCard.entity.ItemKey;

public interface ItemDao {
    Object deleteById(long id, Continuation<? super Unit> continuation);

    Object getById(long id, Continuation<? super ItemKey> continuation);

    /**
     * Returns one Long per inserted item in the continuation's list.
     */
    Object insertAll(ItemKey[] items, Continuation<? super List<Long>> continuation);

    Object getByIndex(int index, Continuation<? super ItemKey> continuation);

    Object getAll(Continuation<? super List<ItemKey>> continuation);
}
