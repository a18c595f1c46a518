/*
 * Writes a batch of ad statistic records to the ad_statistic table through Room. The constructor
 * prepares an insertion adapter whose six placeholders match the column list. insert runs the
 * whole list in one transaction on a coroutine, so a failure on any row rolls back the rows that
 * call already wrote.
 */
package ru.pelraro.ads.model.source.local.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.pelraro.ads.model.entity.AdStatisticEntity;

public final class AdStatisticDao_Impl implements AdStatisticDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdStatisticEntity> __insertionAdapterOfAdStatisticEntity;

  public AdStatisticDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdStatisticEntity = new EntityInsertionAdapter<AdStatisticEntity>(__db) {
      @Override
      public String createQuery() {
        // Here id is the last column, so its placeholder is 6. nullif turns an id of 0 into NULL
        // so that a new record is inserted without one.
        return "INSERT OR ABORT INTO `ad_statistic` (`url`,`type`,`attempt_count`,`banner_id`,`extras_id`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdStatisticEntity value) {
        if (value.getStatisticUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStatisticUrl());
        }
        if (value.getActionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __AdStatisticEntity_ActionType_enumToString(value.getActionType()));
        }
        // attempt_count comes from a primitive, so it is always bound. The other columns become
        // NULL when their value is null.
        stmt.bindLong(3, value.getAttemptCount());
        if (value.getBannerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBannerId());
        }
        if (value.getExtrasProviderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExtrasProviderId());
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  /**
   * Each known ActionType maps to its own constant name. Any other constant throws and aborts the
   * batch.
   */
  private String __AdStatisticEntity_ActionType_enumToString(final AdStatisticEntity.ActionType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case EXTERNAL_PROVIDER_ERROR: return "EXTERNAL_PROVIDER_ERROR";
      case REQUEST_TIMEOUT_ERROR: return "REQUEST_TIMEOUT_ERROR";
      case SHOWNONSCROLL: return "SHOWNONSCROLL";
      case CLOSEDBYUSER: return "CLOSEDBYUSER";
      case UNKNOWN: return "UNKNOWN";
      case INJECT_MIN_LETTER_ERROR: return "INJECT_MIN_LETTER_ERROR";
      case ONDEEPLINKCLICK: return "ONDEEPLINKCLICK";
      case CLICK: return "CLICK";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  @Override
  public Object insert(final List<AdStatisticEntity> statistics,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity in the list is bound and executed in order. An empty list writes nothing
          // and commits an empty transaction.
          __insertionAdapterOfAdStatisticEntity.insert(statistics);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the result the continuation expects for a suspending function that
          // returns nothing.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
