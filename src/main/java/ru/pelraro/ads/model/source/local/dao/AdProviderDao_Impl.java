/*
 * Inserts AdProviderEntity rows into the ad_provider table. The constructor builds one insertion
 * adapter whose SQL names twenty-nine columns. Its bind fills each placeholder from the entity,
 * descending into the optional extras and their optional parallax and rb parts, and writes NULL to
 * every column of an absent part. Enum fields are written as constant names by two switch helpers.
 * insert runs the adapter inside a transaction as a suspending call and returns the new row id.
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

import ru.pelraro.ads.model.AdProviderType;
import ru.pelraro.ads.model.entity.AdExtras;
import ru.pelraro.ads.model.entity.AdParallaxExtras;
import ru.pelraro.ads.model.entity.AdProviderEntity;
import ru.pelraro.ads.model.entity.AdRbExtras;
import ru.pelraro.ads.model.entity.ExtrasType;

/**
 * Room DAO for the ad_provider table, written by hand in the generated style: it flattens an
 * AdProviderEntity and its embedded extras (with their parallax and rb parts) into one row of
 * twenty-nine columns.
 */
public final class AdProviderDao_Impl implements AdProviderDao {
  /**
   * The database every insert runs against and whose transaction insert opens.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused; it prepares the statement from createQuery and fills
   * it through bind for each entity.
   */
  private final EntityInsertionAdapter<AdProviderEntity> __insertionAdapterOfAdProviderEntity;

  public AdProviderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdProviderEntity = new EntityInsertionAdapter<AdProviderEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the indexes bind uses: provider is 1, banner_id is 8, id is
        // 9 and the extras columns run from 10 to 29. nullif turns an id of 0 into NULL so SQLite
        // assigns a fresh row id; for example, id 0 gets a new id while id 5 is stored as 5. OR
        // ABORT makes a conflicting row, such as a repeated id, fail the statement with an
        // exception.
        return "INSERT OR ABORT INTO `ad_provider` (`provider`,`placement_id`,`timeout`,`my_target_payload`,`my_target_data`,`fb_bid`,`prebid_id`,`banner_id`,`id`,`extras_banner_id`,`extras_tracking_link`,`extras_type`,`extras_adChoices`,`extras_parallax_image_url`,`extras_parallax_image_width`,`extras_parallax_image_height`,`extras_parallax_places`,`extras_parallax_compact_places`,`extras_rb_mediation`,`extras_rb_title`,`extras_rb_description`,`extras_rb_icon_url`,`extras_rb_image_url`,`extras_rb_rating`,`extras_rb_deep_link`,`extras_rb_call_to_action`,`extras_rb_extern_id`,`extras_rb_disclaimer`,`extras_rb_age_restrictions`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdProviderEntity value) {
        // Each nullable field is checked and bound as NULL when absent, because bindString and
        // bindLong take no null value.
        if (value.getProviderType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, __AdProviderType_enumToString(value.getProviderType()));
        }
        if (value.getPlacementId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlacementId());
        }
        // timeout and id here, and places and compactPlaces below, are primitives, so they are
        // bound as given with no null check.
        stmt.bindLong(3, value.getTimeout());
        if (value.getMyTargetPayload() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMyTargetPayload());
        }
        if (value.getMyTargetData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMyTargetData());
        }
        if (value.getFbBid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFbBid());
        }
        if (value.getPrebidId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrebidId());
        }
        if (value.getBannerId() == null) {
          stmt.bindNull(8);
        } else {
          // insertConfigWithRelations passes the id that bannerDao.insert returned, so this column
          // points at the provider's banner row.
          stmt.bindLong(8, value.getBannerId());
        }
        stmt.bindLong(9, value.getId());
        // Read once into a local so that every extras column, and the nested parts, come from the
        // same object.
        final AdExtras _tmpExtras = value.getExtras();
        if (_tmpExtras != null) {
          if (_tmpExtras.getBannerId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpExtras.getBannerId());
          }
          if (_tmpExtras.getTrackingLink() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpExtras.getTrackingLink());
          }
          if (_tmpExtras.getType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, __ExtrasType_enumToString(_tmpExtras.getType()));
          }
          if (_tmpExtras.getAdChoicesLink() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpExtras.getAdChoicesLink());
          }
          // An absent parallax part writes NULL to columns 14 to 18, while the other extras
          // columns are still bound.
          final AdParallaxExtras _tmpParallax = _tmpExtras.getParallax();
          if (_tmpParallax != null) {
            if (_tmpParallax.getImageUrl() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpParallax.getImageUrl());
            }
            if (_tmpParallax.getImageWidth() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindLong(15, _tmpParallax.getImageWidth());
            }
            if (_tmpParallax.getImageHeight() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindLong(16, _tmpParallax.getImageHeight());
            }
            stmt.bindLong(17, _tmpParallax.getPlaces());
            stmt.bindLong(18, _tmpParallax.getCompactPlaces());
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          // The rb part fills columns 19 to 29, eleven in all, in the order of the SQL.
          final AdRbExtras _tmpRb = _tmpExtras.getRb();
          if (_tmpRb != null) {
            if (_tmpRb.getMediationPlatform() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpRb.getMediationPlatform());
            }
            if (_tmpRb.getTitle() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpRb.getTitle());
            }
            if (_tmpRb.getDescription() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpRb.getDescription());
            }
            if (_tmpRb.getIconUrl() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpRb.getIconUrl());
            }
            if (_tmpRb.getImageUrl() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpRb.getImageUrl());
            }
            if (_tmpRb.getRating() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpRb.getRating());
            }
            if (_tmpRb.getDeepLink() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpRb.getDeepLink());
            }
            if (_tmpRb.getCallToAction() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpRb.getCallToAction());
            }
            if (_tmpRb.getExternId() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpRb.getExternId());
            }
            if (_tmpRb.getDisclaimer() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpRb.getDisclaimer());
            }
            if (_tmpRb.getAgeRestrictions() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpRb.getAgeRestrictions());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
        } else {
          // With no extras, all twenty columns from 10 to 29 are NULL, so no extras, parallax or
          // rb value is written for the row.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
  }

  /**
   * Returns the constant's name. A constant of AdProviderType with no case here falls to default
   * and throws IllegalArgumentException, which fails the insert. Null gives null, though bind only
   * calls this with a non-null value.
   */
  private String __AdProviderType_enumToString(final AdProviderType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case STUB: return "STUB";
      case RB_SERVER: return "RB_SERVER";
      case RB_SERVER_PARALLAX: return "RB_SERVER_PARALLAX";
      case RB_SERVER_BIG: return "RB_SERVER_BIG";
      case RB_SERVER_MULTIFORMAT: return "RB_SERVER_MULTIFORMAT";
      case FACEBOOK: return "FACEBOOK";
      case GOOGLE: return "GOOGLE";
      case GOOGLE_X_50: return "GOOGLE_X_50";
      case GOOGLE_X_250: return "GOOGLE_X_250";
      case GOOGLE_X_NATIVE: return "GOOGLE_X_NATIVE";
      case GOOGLE_VIDEO: return "GOOGLE_VIDEO";
      case GOOGLE_MULTIFORMAT: return "GOOGLE_MULTIFORMAT";
      case GOOGLE_DFP: return "GOOGLE_DFP";
      case MY_TARGET: return "MY_TARGET";
      case MY_TARGET_MULTIFORMAT: return "MY_TARGET_MULTIFORMAT";
      case MY_TARGET_WEB: return "MY_TARGET_WEB";
      case APPLOVIN_NATIVE: return "APPLOVIN_NATIVE";
      case UNKNOWN: return "UNKNOWN";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Uses the same scheme for ExtrasType: its four listed constants map to their names, and any
   * other value throws.
   */
  private String __ExtrasType_enumToString(final ExtrasType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NATIVE: return "NATIVE";
      case NATIVE_WEB: return "NATIVE_WEB";
      case PARALLAX: return "PARALLAX";
      case UNSUPPORTED_FORMAT: return "UNSUPPORTED_FORMAT";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  @Override
  public Object insert(final AdProviderEntity provider,
      final Continuation<? super Long> continuation) {
    // The true argument marks the work as transactional for Room's coroutine support; the call
    // suspends until the callable finishes, and its result or exception resumes continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // When insertConfigWithRelations makes the call, this transaction nests inside the outer
        // one, so the row is committed only when the outer transaction ends successfully.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row, which insertConfigWithRelations uses as the
          // provider id of the provider's statistics.
          final Long _result = __insertionAdapterOfAdProviderEntity.insertAndReturnId(provider);
          // Marking success before endTransaction commits the insert. If insertAndReturnId throws,
          // this step is skipped and endTransaction rolls the insert back before the exception
          // propagates.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empty because the helpers above convert the enum columns, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
