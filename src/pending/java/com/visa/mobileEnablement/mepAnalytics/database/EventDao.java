/*
 * Declares the storage operations for analytics event rows, which are written and updated as
 * column-name maps, addressed by numeric id and optionally filtered by UploadStatus. Each data
 * operation passes its result to the ResultContinuation it takes: Long for an insert,
 * EncodedPayload for the latest entry, Unit where nothing is returned.
 */
package com.visa.mobileEnablement.mepAnalytics.database;

import com.visa.mobileEnablement.displayCard.config.EncodedPayload;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import unnamed.ResultContinuation;

public interface EventDao {

    Object insertEvent(Map<String, ?> data, ResultContinuation<? super Long> cont);

    Object loadLatest(ResultContinuation<? super EncodedPayload> c);

    Object deleteByIds(List<Long> ids, ResultContinuation<? super Unit> cont);

    Object deleteByIdsAndFilter(List<Long> ids, UploadStatus uploadStatus, ResultContinuation<? super Unit> c);

    Object clear(ResultContinuation<? super Unit> cont);

    Object deleteAll(ResultContinuation<? super Unit> cont);

    String getTableName();

    Object updateWhere(Map<String, ?> values, long id, ResultContinuation<? super Unit> cont);
}
