/*
 * Declares storage operations on CardRecord rows keyed by card id: status updates, sync marking,
 * lookups by card id or by name and type, and bulk update or removal, with each result handed to
 * the continuation.
 */
package com.visa.mobileEnablement.displayCard.dao;

import java.util.List;

import kotlin.Unit;

import unnamed.Continuation;

import com.visa.mobileEnablement.displayCard.entity.CardRecord;

public interface RecordDao {
    Object markSynced(long cardId, Continuation<? super Unit> continuation);

    Object updateAll(CardRecord[] records, Continuation<? super Unit> continuation);

    Object removeById(long cardId, Continuation<? super Unit> continuation);

    Object updateStatus(long cardId, String status, Continuation<? super Unit> continuation);

    /**
     * Both lookups return lists, so several records may match one card id or one name-and-type
     * pair.
     */
    Object findByNameAndType(String name, int type, Continuation<? super List<CardRecord>> continuation);

    Object getByCardId(long cardId, Continuation<? super List<CardRecord>> continuation);

    Object removeAll(CardRecord[] records, Continuation<? super Unit> continuation);
}
