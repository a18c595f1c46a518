/*
 * Inserts one ad banner configuration as a single row of the ad_banner table through Room,
 * flattening its optional folder, in-message and interstitial parts into nullable columns. The
 * constructor builds an insertion adapter whose SQL text and bind step share one fixed column
 * order. insert runs that adapter inside a transaction on a coroutine via CoroutinesRoom and hands
 * the new row id back through the continuation. The two enum types are written as their constant
 * names by private switch helpers.
 */
package ru.pelraro.ads.model.source.local.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import ru.pelraro.ads.model.entity.AdBannerEntity;
import ru.pelraro.ads.model.entity.FolderBannerEntity;
import ru.pelraro.ads.model.entity.FolderBannerSettingsEntity;
import ru.pelraro.ads.model.entity.InMessageBannerEntity;
import ru.pelraro.ads.model.entity.InMessageBannerFilterEntity;
import ru.pelraro.ads.model.entity.InterstitialEntity;

public final class AdBannerDao_Impl implements AdBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdBannerEntity> __insertionAdapterOfAdBannerEntity;

  public AdBannerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdBannerEntity = new EntityInsertionAdapter<AdBannerEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement instead of replacing the
        // row. nullif(?, 0) sends NULL in place of an id of 0, so an entity with no id yet is
        // inserted without one.
        return "INSERT OR ABORT INTO `ad_banner` (`config_id`,`id`,`folder_position`,`folder_excludeFolders`,`folder_filterFolders`,`folder_closedTime`,`folder_min_letters_for_injection`,`folder_close_duration`,`folder_prefetch_before`,`folder_foreground_reload_enabled`,`message_type`,`message_whitelist`,`message_senderRegex`,`message_frequency`,`interstitial_timeout`,`interstitial_type`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdBannerEntity value) {
        // Placeholders are 1-based and follow the column list: 1 config_id, 2 id, 3–10 folder,
        // 11–14 message, 15–16 interstitial. Changing one list means changing the other to match.
        stmt.bindLong(1, value.getConfigId());
        stmt.bindLong(2, value.getId());
        final FolderBannerEntity _tmpFolder = value.getFolder();
        // A null folder binds NULL to all eight folder columns 3–10. A folder whose settings are
        // null still binds 3–6 and nulls only 7–10.
        if (_tmpFolder != null) {
          stmt.bindLong(3, _tmpFolder.getPosition());
          if (_tmpFolder.getExcludeFolders() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpFolder.getExcludeFolders());
          }
          if (_tmpFolder.getFilterFolders() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpFolder.getFilterFolders());
          }
          if (_tmpFolder.getClosedTime() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpFolder.getClosedTime());
          }
          final FolderBannerSettingsEntity _tmpFolder_1 = _tmpFolder.getSettings();
          if (_tmpFolder_1 != null) {
            stmt.bindLong(7, _tmpFolder_1.getMinLettersForInjection());
            if (_tmpFolder_1.getCloseDuration() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindLong(8, _tmpFolder_1.getCloseDuration());
            }
            stmt.bindLong(9, _tmpFolder_1.getPrefetchBefore());
            final int _tmp;
            // SQLite has no boolean type, so true is stored as 1 and false as 0.
            _tmp = _tmpFolder_1.getForegroundReloadEnabled() ? 1 : 0;
            stmt.bindLong(10, _tmp);
          } else {
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final InMessageBannerEntity _tmpMessage = value.getMessage();
        if (_tmpMessage != null) {
          if (_tmpMessage.getType() == null) {
            stmt.bindNull(11);
          } else {
            // The type is stored as its constant name, for example MSG_TOP becomes the text
            // "MSG_TOP".
            stmt.bindString(11, __InMessageBannerEntity_Location_enumToString(_tmpMessage.getType()));
          }
          final InMessageBannerFilterEntity _tmpMessage_1 = _tmpMessage.getFilter();
          if (_tmpMessage_1 != null) {
            if (_tmpMessage_1.getWhitelist() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpMessage_1.getWhitelist());
            }
            if (_tmpMessage_1.getSenderRegex() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpMessage_1.getSenderRegex());
            }
            if (_tmpMessage_1.getFrequency() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmpMessage_1.getFrequency());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final InterstitialEntity _tmpInterstitial = value.getInterstitial();
        // The timeout is a primitive and is always bound when an interstitial is present. Only the
        // type can be NULL on its own.
        if (_tmpInterstitial != null) {
          stmt.bindLong(15, _tmpInterstitial.getTimeout());
          if (_tmpInterstitial.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, __InterstitialEntity_Location_enumToString(_tmpInterstitial.getType()));
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
  }

  /**
   * Returns the name of each known Location and null for null. Any other constant throws
   * IllegalArgumentException, which makes the whole insert fail.
   */
  private String __InMessageBannerEntity_Location_enumToString(
      final InMessageBannerEntity.Location _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case DFP: return "DFP";
      case MSG_TOP: return "MSG_TOP";
      case MSG_BOT: return "MSG_BOT";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __InterstitialEntity_Location_enumToString(
      final InterstitialEntity.Location _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case READ: return "READ";
      case SPLASH: return "SPLASH";
      case SEND: return "SEND";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Returns Object because it implements a suspending function, and the row id reaches the caller
   * through the continuation. The true flag tells Room the work runs as a transaction.
   */
  @Override
  public Object insert(final AdBannerEntity banner,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If insertion throws, setTransactionSuccessful is skipped and endTransaction in the
          // finally block rolls the row back.
          final Long _result = __insertionAdapterOfAdBannerEntity.insertAndReturnId(banner);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Enums and booleans are converted inline here, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
