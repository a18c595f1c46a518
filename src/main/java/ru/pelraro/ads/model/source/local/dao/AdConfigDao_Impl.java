/*
 * Implements AdConfigDao on a Room database: it inserts ad_config rows, clears the table, and
 * loads the newest config together with its banners and each banner's providers and statistics.
 * Loading runs three levels deep inside the one transaction that getLastConfig opens.
 * getLastConfig collects config ids, the banner fetcher queries ad_banner by config_id and
 * collects banner ids, and the provider and statistic fetchers fill lists keyed by those banner
 * ids. Enum columns hold constant names, which are turned back into enums by exact-match string
 * switches. insertConfigWithRelations runs the inherited insert logic inside a Room transaction,
 * reaching it through a static accessor and a private bridge method.
 */
package ru.pelraro.ads.model.source.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.pelraro.ads.model.AdProviderType;
import ru.pelraro.ads.model.data.AdConfig;
import ru.pelraro.ads.model.entity.AdBannerEntity;
import ru.pelraro.ads.model.entity.AdConfigEntity;
import ru.pelraro.ads.model.entity.AdExtras;
import ru.pelraro.ads.model.entity.AdParallaxExtras;
import ru.pelraro.ads.model.entity.AdProviderEntity;
import ru.pelraro.ads.model.entity.AdRbExtras;
import ru.pelraro.ads.model.entity.AdStatisticEntity;
import ru.pelraro.ads.model.entity.ExtrasType;
import ru.pelraro.ads.model.entity.FolderBannerEntity;
import ru.pelraro.ads.model.entity.FolderBannerSettingsEntity;
import ru.pelraro.ads.model.entity.InMessageBannerEntity;
import ru.pelraro.ads.model.entity.InMessageBannerFilterEntity;
import ru.pelraro.ads.model.entity.InterstitialEntity;
import ru.pelraro.ads.model.entity.relations.AdBannerRelation;
import ru.pelraro.ads.model.entity.relations.AdConfigRelation;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, which covers the raw
 * Continuation in the static accessor and the LongSparseArray-based relation code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdConfigDao_Impl extends AdConfigDao {
  // The database that every query, statement and transaction in this class runs against. Each
  // fetch helper reads from it directly, so they depend on the caller having opened the
  // transaction.
  private final RoomDatabase __db;

  // Prepared insert for ad_config rows, built once in the constructor and reused by insert. It
  // binds the entity's fields into six positional parameters.
  private final EntityInsertionAdapter<AdConfigEntity> __insertionAdapterOfAdConfigEntity;

  // Shared "delete all" statement that deleteAll acquires and releases. Because the statement is
  // shared, every acquire must be paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the insertion adapter and the delete statement against the given database. The SQL
  // strings are fixed here, so a column change in ad_config needs matching edits in the insert
  // SQL, in bind and in getLastConfig's column reads.
  public AdConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies its SQL through createQuery and fills parameters through bind, and Room
    // calls bind once for each entity it inserts.
    this.__insertionAdapterOfAdConfigEntity = new EntityInsertionAdapter<AdConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint conflict fail the statement and throw, rather than replace or
        // skip the row. nullif(?, 0) stores an id of 0 as NULL. When id is an auto-assigned
        // integer key, a NULL there lets SQLite pick the next row id.
        return "INSERT OR ABORT INTO `ad_config` (`segment`,`version`,`ttl`,`date_created`,`preload_enabled`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      // Parameter indexes are 1-based and follow the column order in the INSERT: segment=1,
      // version=2, ttl=3, date_created=4, preload_enabled=5, id=6.
      @Override
      public void bind(SupportSQLiteStatement stmt, AdConfigEntity value) {
        // Segment and version are nullable strings, so null is bound explicitly. Passing null to
        // bindString is not used for this.
        if (value.getSegment() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSegment());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        // ttl and date_created are primitives, so they are always bound as integers and are never
        // NULL.
        stmt.bindLong(3, value.getTtl());
        stmt.bindLong(4, value.getDateCreated());
        final int _tmp;
        // SQLite has no boolean type, so preload_enabled is stored as 1 or 0. getLastConfig reads
        // it back as "non-zero means true".
        _tmp = value.getPreloadEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The raw id is bound here, and the SQL's nullif turns a 0 into NULL. An entity whose id
        // is still 0 therefore inserts without fixing its key.
        stmt.bindLong(6, value.getId());
      }
    };
    // One statement object is shared across calls. acquire hands back a reusable compiled
    // statement, and release returns it for the next deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ad_config";
        return _query;
      }
    };
  }

  // Suspending delete of every ad_config row. CoroutinesRoom.execute with inTransaction=true runs
  // the Callable off the caller's thread. The delete completes the continuation with Unit once the
  // update commits.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins, and the finally block releases
        // it after the transaction ends, so it is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The explicit transaction means the delete either commits fully or is rolled back by
        // endTransaction when setTransactionSuccessful was never reached.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released last so the shared statement is not reused while the transaction is still
          // ending.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending load of the most recent config with its banners, each banner's providers and each
  // banner's statistics, returned as one AdConfigRelation. It returns null when ad_config has no
  // rows.
  @Override
  public Object getLastConfig(final Continuation<? super AdConfigRelation> continuation) {
    // Ordering by date_created descending with LIMIT 1 picks the newest row. If two rows share the
    // top date_created, SQLite may return either one.
    final String _sql = "select * from ad_config order by date_created desc limit 1";
    // The query has no bind arguments, so its argument count is 0. The pooled RoomSQLiteQuery is
    // released in the inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Room runs the Callable on its own executor and resumes the continuation with the returned
    // relation, or with the exception if the Callable throws.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<AdConfigRelation>() {
      @Override
      public AdConfigRelation call() throws Exception {
        // A transaction is needed because the config row and the nested banner, provider and
        // statistic queries must all see the same database state. Otherwise a concurrent write
        // could pair a config with banners from a different moment.
        __db.beginTransaction();
        try {
          // Column indexes are looked up by name with getColumnIndexOrThrow, because SELECT * does
          // not pin the column order. A missing column throws rather than reading the wrong field.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfPreloadEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "preload_enabled");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Maps config id to the list of banners that belong to it. The lists are created empty
            // here and then filled in place by the banner fetcher.
            final LongSparseArray<ArrayList<AdBannerRelation>> _collectionBanners = new LongSparseArray<ArrayList<AdBannerRelation>>();
            // First pass over the cursor only records each config id with an empty list. With
            // LIMIT 1 this holds at most one key, and an empty table leaves the map empty.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AdBannerRelation> _tmpBannersCollection = _collectionBanners.get(_tmpKey);
              if (_tmpBannersCollection == null) {
                _tmpBannersCollection = new ArrayList<AdBannerRelation>();
                _collectionBanners.put(_tmpKey, _tmpBannersCollection);
              }
            }
            // Rewinds to before the first row so the cursor can be read again to build the entity
            // after the related rows are loaded.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionBanners in place. The same ArrayList objects are read
            // back below by config id, so nothing is returned from this call.
            __fetchRelationshipadBannerAsruPelraroAdsModelEntityRelationsAdBannerRelation(_collectionBanners);
            final AdConfigRelation _result;
            // moveToFirst is false only when the query returned no row, which yields a null
            // result, not an empty relation.
            if(_cursor.moveToFirst()) {
              final AdConfigEntity _tmpAdConfig;
              // The entity is null only when every ad_config column in the row is NULL. If any one
              // column has a value, a full AdConfigEntity is built and the NULL primitive columns
              // read as 0.
              if (!(_cursor.isNull(_cursorIndexOfSegment) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfTtl) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfPreloadEnabled) && _cursor.isNull(_cursorIndexOfId))) {
                final String _tmpSegment;
                if (_cursor.isNull(_cursorIndexOfSegment)) {
                  _tmpSegment = null;
                } else {
                  _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
                }
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                  _tmpVersion = null;
                } else {
                  _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                final int _tmpTtl;
                // ttl is read as int even though it is bound with bindLong, so a stored value
                // above Integer.MAX_VALUE would not round-trip unchanged.
                _tmpTtl = _cursor.getInt(_cursorIndexOfTtl);
                final long _tmpDateCreated;
                _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
                final boolean _tmpPreloadEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPreloadEnabled);
                // Reverses the 1/0 encoding used by bind. Any non-zero stored value, for example
                // 2, also reads back as true.
                _tmpPreloadEnabled = _tmp != 0;
                _tmpAdConfig = new AdConfigEntity(_tmpSegment,_tmpVersion,_tmpTtl,_tmpDateCreated,_tmpPreloadEnabled);
                // id is not a constructor argument, so it is assigned after construction from the
                // id column.
                _tmpAdConfig.setId(_cursor.getLong(_cursorIndexOfId));
              }  else  {
                _tmpAdConfig = null;
              }
              // Looks up the banner list that was pre-created for this config id in the first
              // pass. The fallback to a new empty list means the relation never carries a null
              // banner list.
              ArrayList<AdBannerRelation> _tmpBannersCollection_1 = _collectionBanners.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBannersCollection_1 == null) {
                _tmpBannersCollection_1 = new ArrayList<AdBannerRelation>();
              }
              // The config entity may be null here while the banner list is still attached, which
              // happens when every config column is NULL.
              _result = new AdConfigRelation(_tmpAdConfig,_tmpBannersCollection_1);
            } else {
              _result = null;
            }
            // Marks the transaction successful only after the whole object graph is built. Any
            // exception during the nested fetches therefore rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The cursor is closed and the query is returned to Room's pool before the transaction
            // ends in the outer finally block.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending insert of one AdConfigEntity. It returns the new row id produced by the adapter's
  // INSERT OR ABORT.
  @Override
  public Object insert(final AdConfigEntity config, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the adapter and returns the row id of the
          // inserted row. A constraint conflict throws here, and the transaction is then rolled
          // back.
          long _result = __insertionAdapterOfAdConfigEntity.insertAndReturnId(config);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending insert of a full config graph. It takes the banner, provider and statistic DAOs as
  // arguments and delegates the work to the inherited implementation inside a transaction.
  @Override
  public Object insertConfigWithRelations(final AdConfig config, final AdBannerDao bannerDao,
      final AdProviderDao providerDao, final AdStatisticDao statisticDao,
      final Continuation<? super AdConfigRelation> continuation) {
    // withTransaction runs the block as a suspending call inside one transaction on __db and
    // commits when the block returns normally. The lambda's continuation is passed down through
    // accessInsertConfigRelations to the inherited method.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> accessInsertConfigRelations(this, config, bannerDao, providerDao, statisticDao, __cont),
        continuation);
  }

  // Converts a stored provider-type name back to AdProviderType. A null column gives null, and a
  // known name gives its constant.
  private AdProviderType __AdProviderType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // Matching uses String.equals, so it is exact and case-sensitive. For example, "GOOGLE_X_50"
    // maps to GOOGLE_X_50, but "google" falls to default and throws.
    switch(_value) {
      case "STUB": {
        return AdProviderType.STUB;
      }
      case "GOOGLE_X_250": {
        return AdProviderType.GOOGLE_X_250;
      }
      case "GOOGLE_X_50": {
        return AdProviderType.GOOGLE_X_50;
      }
      case "GOOGLE_X_NATIVE": {
        return AdProviderType.GOOGLE_X_NATIVE;
      }
      case "GOOGLE_VIDEO": {
        return AdProviderType.GOOGLE_VIDEO;
      }
      case "GOOGLE_MULTIFORMAT": {
        return AdProviderType.GOOGLE_MULTIFORMAT;
      }
      case "GOOGLE_DFP": {
        return AdProviderType.GOOGLE_DFP;
      }
      case "GOOGLE": {
        return AdProviderType.GOOGLE;
      }
      case "FACEBOOK": {
        return AdProviderType.FACEBOOK;
      }
      case "MY_TARGET": {
        return AdProviderType.MY_TARGET;
      }
      case "MY_TARGET_WEB": {
        return AdProviderType.MY_TARGET_WEB;
      }
      case "MY_TARGET_MULTIFORMAT": {
        return AdProviderType.MY_TARGET_MULTIFORMAT;
      }
      case "RB_SERVER_BIG": {
        return AdProviderType.RB_SERVER_BIG;
      }
      case "RB_SERVER": {
        return AdProviderType.RB_SERVER;
      }
      case "RB_SERVER_MULTIFORMAT": {
        return AdProviderType.RB_SERVER_MULTIFORMAT;
      }
      case "RB_SERVER_PARALLAX": {
        return AdProviderType.RB_SERVER_PARALLAX;
      }
      case "APPLOVIN_NATIVE": {
        return AdProviderType.APPLOVIN_NATIVE;
      }
      case "UNKNOWN": {
        return AdProviderType.UNKNOWN;
      }
      // Any stored name without a case here throws IllegalArgumentException, which aborts the
      // whole read. Adding an AdProviderType constant that gets persisted requires a matching
      // case.
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Same name-to-enum mapping for ExtrasType. Null maps to null, and an unlisted name throws
  // IllegalArgumentException.
  private ExtrasType __ExtrasType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "NATIVE": {
        return ExtrasType.NATIVE;
      }
      case "NATIVE_WEB": {
        return ExtrasType.NATIVE_WEB;
      }
      case "PARALLAX": {
        return ExtrasType.PARALLAX;
      }
      case "UNSUPPORTED_FORMAT": {
        return ExtrasType.UNSUPPORTED_FORMAT;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps the statistic type column back to AdStatisticEntity.ActionType. Null maps to null, and
  // any name without a case throws.
  private AdStatisticEntity.ActionType __ActionType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "SHOWNONSCROLL": {
        return AdStatisticEntity.ActionType.SHOWNONSCROLL;
      }
      case "CLICK": {
        return AdStatisticEntity.ActionType.CLICK;
      }
      case "REQUEST_TIMEOUT_ERROR": {
        return AdStatisticEntity.ActionType.REQUEST_TIMEOUT_ERROR;
      }
      case "CLOSEDBYUSER": {
        return AdStatisticEntity.ActionType.CLOSEDBYUSER;
      }
      case "ONDEEPLINKCLICK": {
        return AdStatisticEntity.ActionType.ONDEEPLINKCLICK;
      }
      case "EXTERNAL_PROVIDER_ERROR": {
        return AdStatisticEntity.ActionType.EXTERNAL_PROVIDER_ERROR;
      }
      case "INJECT_MIN_LETTER_ERROR": {
        return AdStatisticEntity.ActionType.INJECT_MIN_LETTER_ERROR;
      }
      case "UNKNOWN": {
        return AdStatisticEntity.ActionType.UNKNOWN;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps the in-message banner location column, message_type, to InMessageBannerEntity.Location.
  // There are three accepted names, null maps to null, and anything else throws.
  private InMessageBannerEntity.Location __InMessageBannerEntity_Location_stringToEnum(
      final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "DFP": {
        return InMessageBannerEntity.Location.DFP;
      }
      case "MSG_BOT": {
        return InMessageBannerEntity.Location.MSG_BOT;
      }
      case "MSG_TOP": {
        return InMessageBannerEntity.Location.MSG_TOP;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps the interstitial_type column to InterstitialEntity.Location. SEND, READ and SPLASH are
  // accepted, null gives null, and other values throw.
  private InterstitialEntity.Location __InterstitialEntity_Location_stringToEnum(
      final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "SEND": {
        return InterstitialEntity.Location.SEND;
      }
      case "READ": {
        return InterstitialEntity.Location.READ;
      }
      case "SPLASH": {
        return InterstitialEntity.Location.SPLASH;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Fills each banner list in _map with the ad_banner rows whose config_id equals that list's key.
  // For every banner it also loads the providers and statistics keyed by the banner id. It writes
  // into the caller's lists and returns nothing.
  private void __fetchRelationshipadBannerAsruPelraroAdsModelEntityRelationsAdBannerRelation(
      final LongSparseArray<ArrayList<AdBannerRelation>> _map) {
    // With no keys there is nothing to query. Returning here also avoids building an "IN ()"
    // clause with zero placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except if it is less than 999 then we are good to go
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch
      LongSparseArray<ArrayList<AdBannerRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<AdBannerRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // The chunking loop copies keys and their existing list objects into smaller maps. Each
      // recursive call then fills the caller's own lists. For example, 2000 keys with a limit of
      // 999 run as three calls of 999, 999 and 2 keys.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the LongSparseArray in ascending key order. The values are the
        // original ArrayLists, not copies.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a chunk reaches the bind limit, it is fetched and a fresh map is started. Each
        // recursive call therefore has at most MAX_BIND_PARAMETER_CNT keys and goes straight to
        // the query branch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipadBannerAsruPelraroAdsModelEntityRelationsAdBannerRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AdBannerRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the remaining
      if (_tmpIndex > 0) {
        // Fetches the last partial chunk. _tmpIndex is 0 only when the key count was an exact
        // multiple of the limit, and then nothing is left to fetch.
        __fetchRelationshipadBannerAsruPelraroAdsModelEntityRelationsAdBannerRelation(_tmpInnerMap);
      }
      return;
    }
    // The SELECT lists the columns explicitly, which fixes their positions. That is why the cursor
    // indexes below are constants instead of name lookups.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `config_id`,`id`,`folder_position`,`folder_excludeFolders`,`folder_filterFolders`,`folder_closedTime`,`folder_min_letters_for_injection`,`folder_close_duration`,`folder_prefetch_before`,`folder_foreground_reload_enabled`,`message_type`,`message_whitelist`,`message_senderRegex`,`message_frequency`,`interstitial_timeout`,`interstitial_type` FROM `ad_banner` WHERE `config_id` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" for each key, comma-separated. For example, three keys produce "?,?,?"
    // inside the IN clause.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL has exactly one bind argument for each key and no other parameters, so the argument
    // count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binds keys in keyAt order, starting at index 1, so the parameter positions match the
    // placeholders appended above.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This runs inside getLastConfig's transaction and has no transaction of its own, so it must
    // only be called from there. The query object acquired above is not released in this method.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The config_id column carries the parent key used to find the right list in _map. If it is
      // absent, no row can be attached, and the method returns with the lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "config_id");
      // The return inside try still reaches the finally block, so the cursor is closed on this
      // path too.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column positions follow the SELECT list: 0 is config_id, 1 is the banner id, 2 to 9 are
      // the folder fields, 10 to 13 are the message fields, and 14 and 15 are the interstitial
      // fields.
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfPosition = 2;
      final int _cursorIndexOfExcludeFolders = 3;
      final int _cursorIndexOfFilterFolders = 4;
      final int _cursorIndexOfClosedTime = 5;
      final int _cursorIndexOfMinLettersForInjection = 6;
      final int _cursorIndexOfCloseDuration = 7;
      final int _cursorIndexOfPrefetchBefore = 8;
      final int _cursorIndexOfForegroundReloadEnabled = 9;
      final int _cursorIndexOfType = 10;
      final int _cursorIndexOfWhitelist = 11;
      final int _cursorIndexOfSenderRegex = 12;
      final int _cursorIndexOfFrequency = 13;
      final int _cursorIndexOfTimeout = 14;
      final int _cursorIndexOfType_1 = 15;
      // Both maps are keyed by banner id. Providers and statistics are then matched to banners by
      // that id in the second pass.
      final LongSparseArray<ArrayList<AdProviderEntity>> _collectionProviders = new LongSparseArray<ArrayList<AdProviderEntity>>();
      final LongSparseArray<ArrayList<AdStatisticEntity>> _collectionStatistics = new LongSparseArray<ArrayList<AdStatisticEntity>>();
      // First pass: registers every banner id that appears, each with its own empty provider list
      // and statistic list. A banner id repeated across rows still gets only one list in each map.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (_collectionProviders.get(_tmpKey) == null) {
          _collectionProviders.put(_tmpKey, new ArrayList<AdProviderEntity>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionStatistics.get(_tmpKey_1) == null) {
          _collectionStatistics.put(_tmpKey_1, new ArrayList<AdStatisticEntity>());
        }
      }
      // Rewinds so the second pass can rebuild the banner objects after their providers and
      // statistics are loaded.
      _cursor.moveToPosition(-1);
      // The provider and statistic fetchers fill the lists in place, so the second pass reads them
      // back by banner id. They run before any AdBannerRelation is built.
      __fetchRelationshipadProviderAsruPelraroAdsModelEntityAdProviderEntity(_collectionProviders);
      __fetchRelationshipadStatisticAsruPelraroAdsModelEntityAdStatisticEntity(_collectionStatistics);
      // Second pass: builds one AdBannerRelation for each row and appends it to the list of the
      // row's config_id.
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        // Rows whose config_id is not a key in _map are skipped, which keeps results from landing
        // in lists the caller did not ask for.
        final ArrayList<AdBannerRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final AdBannerEntity _tmpAdBanner;
          // The banner entity is null only when all 16 selected columns are NULL. Any single
          // non-null column produces an entity, with NULL primitives read as 0.
          if (!(_cursor.isNull(0) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfExcludeFolders) && _cursor.isNull(_cursorIndexOfFilterFolders) && _cursor.isNull(_cursorIndexOfClosedTime) && _cursor.isNull(_cursorIndexOfMinLettersForInjection) && _cursor.isNull(_cursorIndexOfCloseDuration) && _cursor.isNull(_cursorIndexOfPrefetchBefore) && _cursor.isNull(_cursorIndexOfForegroundReloadEnabled) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfWhitelist) && _cursor.isNull(_cursorIndexOfSenderRegex) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfTimeout) && _cursor.isNull(_cursorIndexOfType_1))) {
            final long _tmpConfigId;
            // config_id is read with getLong at position 0, so a NULL there becomes 0. This can
            // only happen when some other column in the row had a value.
            _tmpConfigId = _cursor.getLong(0);
            final FolderBannerEntity _tmpAdFolder;
            // The folder part exists if any folder column, including the nested settings columns,
            // is non-null. An all-NULL folder group becomes a null folder, not a folder of zeros.
            if (!(_cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfExcludeFolders) && _cursor.isNull(_cursorIndexOfFilterFolders) && _cursor.isNull(_cursorIndexOfClosedTime) && _cursor.isNull(_cursorIndexOfMinLettersForInjection) && _cursor.isNull(_cursorIndexOfCloseDuration) && _cursor.isNull(_cursorIndexOfPrefetchBefore) && _cursor.isNull(_cursorIndexOfForegroundReloadEnabled))) {
              final int _tmpPosition;
              // position is a primitive int, so a NULL position inside an otherwise present folder
              // reads as 0.
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final String _tmpExcludeFolders;
              if (_cursor.isNull(_cursorIndexOfExcludeFolders)) {
                _tmpExcludeFolders = null;
              } else {
                _tmpExcludeFolders = _cursor.getString(_cursorIndexOfExcludeFolders);
              }
              final String _tmpFilterFolders;
              if (_cursor.isNull(_cursorIndexOfFilterFolders)) {
                _tmpFilterFolders = null;
              } else {
                _tmpFilterFolders = _cursor.getString(_cursorIndexOfFilterFolders);
              }
              final Long _tmpClosedTime;
              if (_cursor.isNull(_cursorIndexOfClosedTime)) {
                _tmpClosedTime = null;
              } else {
                _tmpClosedTime = _cursor.getLong(_cursorIndexOfClosedTime);
              }
              final FolderBannerSettingsEntity _tmpSettings;
              // Nested settings are null only when all four settings columns are NULL. This check
              // runs inside the folder check, so settings can only exist on a non-null folder.
              if (!(_cursor.isNull(_cursorIndexOfMinLettersForInjection) && _cursor.isNull(_cursorIndexOfCloseDuration) && _cursor.isNull(_cursorIndexOfPrefetchBefore) && _cursor.isNull(_cursorIndexOfForegroundReloadEnabled))) {
                final int _tmpMinLettersForInjection;
                _tmpMinLettersForInjection = _cursor.getInt(_cursorIndexOfMinLettersForInjection);
                final Long _tmpCloseDuration;
                if (_cursor.isNull(_cursorIndexOfCloseDuration)) {
                  _tmpCloseDuration = null;
                } else {
                  _tmpCloseDuration = _cursor.getLong(_cursorIndexOfCloseDuration);
                }
                final int _tmpPrefetchBefore;
                _tmpPrefetchBefore = _cursor.getInt(_cursorIndexOfPrefetchBefore);
                final boolean _tmpForegroundReloadEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfForegroundReloadEnabled);
                _tmpForegroundReloadEnabled = _tmp != 0;
                _tmpSettings = new FolderBannerSettingsEntity(_tmpMinLettersForInjection,_tmpCloseDuration,_tmpPrefetchBefore,_tmpForegroundReloadEnabled);
              }  else  {
                _tmpSettings = null;
              }
              // The folder is built from position, settings, the two folder strings and the
              // nullable closed time. Settings may be null here even though the folder is not.
              _tmpAdFolder = new FolderBannerEntity(_tmpPosition,_tmpSettings,_tmpExcludeFolders,_tmpFilterFolders,_tmpClosedTime);
            }  else  {
              _tmpAdFolder = null;
            }
            final InMessageBannerEntity _tmpAdMessage;
            // The message part exists if message_type or any of the three filter columns has a
            // value. An all-NULL group gives a null message part.
            if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfWhitelist) && _cursor.isNull(_cursorIndexOfSenderRegex) && _cursor.isNull(_cursorIndexOfFrequency))) {
              final InMessageBannerEntity.Location _tmpType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
              }
              // A NULL message_type passes through as a null Location. An unrecognised name throws
              // from the converter and aborts the whole getLastConfig call.
              _tmpType = __InMessageBannerEntity_Location_stringToEnum(_tmp_1);
              final InMessageBannerFilterEntity _tmpFilter;
              // The filter is null only when whitelist, senderRegex and frequency are all NULL. A
              // message part can therefore have a type but no filter.
              if (!(_cursor.isNull(_cursorIndexOfWhitelist) && _cursor.isNull(_cursorIndexOfSenderRegex) && _cursor.isNull(_cursorIndexOfFrequency))) {
                final String _tmpWhitelist;
                if (_cursor.isNull(_cursorIndexOfWhitelist)) {
                  _tmpWhitelist = null;
                } else {
                  _tmpWhitelist = _cursor.getString(_cursorIndexOfWhitelist);
                }
                final String _tmpSenderRegex;
                if (_cursor.isNull(_cursorIndexOfSenderRegex)) {
                  _tmpSenderRegex = null;
                } else {
                  _tmpSenderRegex = _cursor.getString(_cursorIndexOfSenderRegex);
                }
                final Integer _tmpFrequency;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                  _tmpFrequency = null;
                } else {
                  _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                }
                _tmpFilter = new InMessageBannerFilterEntity(_tmpWhitelist,_tmpSenderRegex,_tmpFrequency);
              }  else  {
                _tmpFilter = null;
              }
              _tmpAdMessage = new InMessageBannerEntity(_tmpFilter,_tmpType);
            }  else  {
              _tmpAdMessage = null;
            }
            final InterstitialEntity _tmpAdInterstitial;
            // The interstitial part exists if either the timeout or the type column is non-null. A
            // NULL timeout inside a present interstitial reads as 0.
            if (!(_cursor.isNull(_cursorIndexOfTimeout) && _cursor.isNull(_cursorIndexOfType_1))) {
              final long _tmpTimeout;
              _tmpTimeout = _cursor.getLong(_cursorIndexOfTimeout);
              final InterstitialEntity.Location _tmpType_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfType_1);
              }
              // Interstitial type uses its own Location enum, separate from the in-message one, so
              // the two converters accept different names.
              _tmpType_1 = __InterstitialEntity_Location_stringToEnum(_tmp_2);
              _tmpAdInterstitial = new InterstitialEntity(_tmpTimeout,_tmpType_1);
            }  else  {
              _tmpAdInterstitial = null;
            }
            // The banner is built from the three optional parts and the config id. Any of the
            // parts may be null.
            _tmpAdBanner = new AdBannerEntity(_tmpAdFolder,_tmpAdMessage,_tmpAdInterstitial,_tmpConfigId);
            // The banner id is assigned after construction, from column 1.
            _tmpAdBanner.setId(_cursor.getLong(_cursorIndexOfId));
          }  else  {
            _tmpAdBanner = null;
          }
          // Retrieves the provider list filled for this banner id. The empty-list fallback keeps
          // the relation's provider list non-null even when a banner has no providers.
          ArrayList<AdProviderEntity> _tmpProvidersCollection = _collectionProviders.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpProvidersCollection == null) {
            _tmpProvidersCollection = new ArrayList<AdProviderEntity>();
          }
          ArrayList<AdStatisticEntity> _tmpStatisticsCollection = _collectionStatistics.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpStatisticsCollection == null) {
            _tmpStatisticsCollection = new ArrayList<AdStatisticEntity>();
          }
          // Each relation pairs the banner, possibly null, with its provider and statistic lists.
          // It is appended to the list owned by the calling level's map, which is how the data
          // reaches getLastConfig.
          final AdBannerRelation _item_1 = new AdBannerRelation(_tmpAdBanner,_tmpProvidersCollection,_tmpStatisticsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here, and the caller's transaction stays open.
      _cursor.close();
    }
  }

  // Loads ad_provider rows whose banner_id is among the keys of _map and appends each built
  // AdProviderEntity to the list for its banner_id. It chunks by the bind limit exactly as the
  // banner fetcher does.
  private void __fetchRelationshipadProviderAsruPelraroAdsModelEntityAdProviderEntity(
      final LongSparseArray<ArrayList<AdProviderEntity>> _map) {
    // An empty key set skips the query, and the lists stay as the caller created them.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except if it is less than 999 then we are good to go
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch
      LongSparseArray<ArrayList<AdProviderEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AdProviderEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Chunking keeps the same list objects. Every chunk's results land in the caller's map
      // regardless of which recursive call produced them.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipadProviderAsruPelraroAdsModelEntityAdProviderEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AdProviderEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the remaining
      if (_tmpIndex > 0) {
        __fetchRelationshipadProviderAsruPelraroAdsModelEntityAdProviderEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Explicit column list: provider type first, then scalar fields, then banner_id at 7, id at 8,
    // and the extras columns from 9 to 28, ordered to match the constant indexes below.
    _stringBuilder.append("SELECT `provider`,`placement_id`,`timeout`,`my_target_payload`,`my_target_data`,`fb_bid`,`prebid_id`,`banner_id`,`id`,`extras_banner_id`,`extras_tracking_link`,`extras_type`,`extras_adChoices`,`extras_parallax_image_url`,`extras_parallax_image_width`,`extras_parallax_image_height`,`extras_parallax_places`,`extras_parallax_compact_places`,`extras_rb_mediation`,`extras_rb_title`,`extras_rb_description`,`extras_rb_icon_url`,`extras_rb_image_url`,`extras_rb_rating`,`extras_rb_deep_link`,`extras_rb_call_to_action`,`extras_rb_extern_id`,`extras_rb_disclaimer`,`extras_rb_age_restrictions` FROM `ad_provider` WHERE `banner_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Passes false, unlike the banner query above, for Room's copy-cursor flag. This runs inside
    // the caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // banner_id identifies which list each provider row belongs to. If the column is missing,
      // every list is left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "banner_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 13 to 17 are the parallax extras, and 18 to 28 are the rb extras.
      // _cursorIndexOfImageUrl and _cursorIndexOfImageUrl_1 are separate columns, one per group.
      final int _cursorIndexOfProviderType = 0;
      final int _cursorIndexOfPlacementId = 1;
      final int _cursorIndexOfTimeout = 2;
      final int _cursorIndexOfMyTargetPayload = 3;
      final int _cursorIndexOfMyTargetData = 4;
      final int _cursorIndexOfFbBid = 5;
      final int _cursorIndexOfPrebidId = 6;
      final int _cursorIndexOfBannerId = 7;
      final int _cursorIndexOfId = 8;
      final int _cursorIndexOfExtrasBannerId = 9;
      final int _cursorIndexOfExtrasTrackingLink = 10;
      final int _cursorIndexOfExtrasType = 11;
      final int _cursorIndexOfAdChoicesLink = 12;
      final int _cursorIndexOfImageUrl = 13;
      final int _cursorIndexOfImageWidth = 14;
      final int _cursorIndexOfImageHeight = 15;
      final int _cursorIndexOfPlaces = 16;
      final int _cursorIndexOfCompactPlaces = 17;
      final int _cursorIndexOfMediationPlatform = 18;
      final int _cursorIndexOfTitle = 19;
      final int _cursorIndexOfDescription = 20;
      final int _cursorIndexOfIconUrl = 21;
      final int _cursorIndexOfImageUrl_1 = 22;
      final int _cursorIndexOfRating = 23;
      final int _cursorIndexOfDeepLink = 24;
      final int _cursorIndexOfCallToAction = 25;
      final int _cursorIndexOfExternId = 26;
      final int _cursorIndexOfDisclaimer = 27;
      final int _cursorIndexOfAgeRestrictions = 28;
      // Single pass: the provider level has no child relations, so each row becomes an entity as
      // soon as it is read.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips rows for keys not requested. With the IN filter, every returned row normally
        // matches a key.
        final ArrayList<AdProviderEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AdProviderEntity _item_1;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfProviderType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfProviderType);
          }
          final AdProviderType _tmpProviderType;
          // A provider type name with no case in the converter throws IllegalArgumentException,
          // failing the whole getLastConfig call.
          _tmpProviderType = __AdProviderType_stringToEnum(_tmp);
          final String _tmpPlacementId;
          if (_cursor.isNull(_cursorIndexOfPlacementId)) {
            _tmpPlacementId = null;
          } else {
            _tmpPlacementId = _cursor.getString(_cursorIndexOfPlacementId);
          }
          final long _tmpTimeout;
          // timeout is a primitive long, so a NULL timeout becomes 0.
          _tmpTimeout = _cursor.getLong(_cursorIndexOfTimeout);
          final String _tmpMyTargetPayload;
          if (_cursor.isNull(_cursorIndexOfMyTargetPayload)) {
            _tmpMyTargetPayload = null;
          } else {
            _tmpMyTargetPayload = _cursor.getString(_cursorIndexOfMyTargetPayload);
          }
          final String _tmpMyTargetData;
          if (_cursor.isNull(_cursorIndexOfMyTargetData)) {
            _tmpMyTargetData = null;
          } else {
            _tmpMyTargetData = _cursor.getString(_cursorIndexOfMyTargetData);
          }
          final String _tmpFbBid;
          if (_cursor.isNull(_cursorIndexOfFbBid)) {
            _tmpFbBid = null;
          } else {
            _tmpFbBid = _cursor.getString(_cursorIndexOfFbBid);
          }
          final String _tmpPrebidId;
          if (_cursor.isNull(_cursorIndexOfPrebidId)) {
            _tmpPrebidId = null;
          } else {
            _tmpPrebidId = _cursor.getString(_cursorIndexOfPrebidId);
          }
          final Long _tmpBannerId;
          if (_cursor.isNull(_cursorIndexOfBannerId)) {
            _tmpBannerId = null;
          } else {
            _tmpBannerId = _cursor.getLong(_cursorIndexOfBannerId);
          }
          final AdExtras _tmpExtras;
          // The extras object is null only when all 20 extras columns are NULL. Setting any one of
          // them, even a parallax or rb field, produces a non-null AdExtras.
          if (!(_cursor.isNull(_cursorIndexOfExtrasBannerId) && _cursor.isNull(_cursorIndexOfExtrasTrackingLink) && _cursor.isNull(_cursorIndexOfExtrasType) && _cursor.isNull(_cursorIndexOfAdChoicesLink) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight) && _cursor.isNull(_cursorIndexOfPlaces) && _cursor.isNull(_cursorIndexOfCompactPlaces) && _cursor.isNull(_cursorIndexOfMediationPlatform) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfCallToAction) && _cursor.isNull(_cursorIndexOfExternId) && _cursor.isNull(_cursorIndexOfDisclaimer) && _cursor.isNull(_cursorIndexOfAgeRestrictions))) {
            final Long _tmpExtrasBannerId;
            if (_cursor.isNull(_cursorIndexOfExtrasBannerId)) {
              _tmpExtrasBannerId = null;
            } else {
              _tmpExtrasBannerId = _cursor.getLong(_cursorIndexOfExtrasBannerId);
            }
            final String _tmpTrackingLink;
            if (_cursor.isNull(_cursorIndexOfExtrasTrackingLink)) {
              _tmpTrackingLink = null;
            } else {
              _tmpTrackingLink = _cursor.getString(_cursorIndexOfExtrasTrackingLink);
            }
            final ExtrasType _tmpType_1;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExtrasType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExtrasType);
            }
            _tmpType_1 = __ExtrasType_stringToEnum(_tmp_1);
            final String _tmpAdChoicesLink;
            if (_cursor.isNull(_cursorIndexOfAdChoicesLink)) {
              _tmpAdChoicesLink = null;
            } else {
              _tmpAdChoicesLink = _cursor.getString(_cursorIndexOfAdChoicesLink);
            }
            final AdParallaxExtras _tmpParallax;
            // Parallax extras are null only if all five parallax columns are NULL. Width and
            // height are nullable, while places and compact places read NULL as 0.
            if (!(_cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight) && _cursor.isNull(_cursorIndexOfPlaces) && _cursor.isNull(_cursorIndexOfCompactPlaces))) {
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final Integer _tmpImageWidth;
              if (_cursor.isNull(_cursorIndexOfImageWidth)) {
                _tmpImageWidth = null;
              } else {
                _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
              }
              final Integer _tmpImageHeight;
              if (_cursor.isNull(_cursorIndexOfImageHeight)) {
                _tmpImageHeight = null;
              } else {
                _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
              }
              final int _tmpPlaces;
              // Places and compact places are primitives. A parallax group with only an image URL
              // still gets 0 for both counts.
              _tmpPlaces = _cursor.getInt(_cursorIndexOfPlaces);
              final int _tmpCompactPlaces;
              _tmpCompactPlaces = _cursor.getInt(_cursorIndexOfCompactPlaces);
              _tmpParallax = new AdParallaxExtras(_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpPlaces,_tmpCompactPlaces);
            }  else  {
              _tmpParallax = null;
            }
            final AdRbExtras _tmpRb;
            // The rb extras are null only if all eleven rb columns are NULL. Every rb field is a
            // nullable string, so partial data is kept as is.
            if (!(_cursor.isNull(_cursorIndexOfMediationPlatform) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfCallToAction) && _cursor.isNull(_cursorIndexOfExternId) && _cursor.isNull(_cursorIndexOfDisclaimer) && _cursor.isNull(_cursorIndexOfAgeRestrictions))) {
              final String _tmpMediationPlatform;
              if (_cursor.isNull(_cursorIndexOfMediationPlatform)) {
                _tmpMediationPlatform = null;
              } else {
                _tmpMediationPlatform = _cursor.getString(_cursorIndexOfMediationPlatform);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final String _tmpImageUrl_1;
              if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
                _tmpImageUrl_1 = null;
              } else {
                _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
              }
              final String _tmpRating;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpRating = null;
              } else {
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
              }
              final String _tmpDeepLink;
              if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                _tmpDeepLink = null;
              } else {
                _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
              }
              final String _tmpCallToAction;
              if (_cursor.isNull(_cursorIndexOfCallToAction)) {
                _tmpCallToAction = null;
              } else {
                _tmpCallToAction = _cursor.getString(_cursorIndexOfCallToAction);
              }
              final String _tmpExternId;
              if (_cursor.isNull(_cursorIndexOfExternId)) {
                _tmpExternId = null;
              } else {
                _tmpExternId = _cursor.getString(_cursorIndexOfExternId);
              }
              final String _tmpDisclaimer;
              if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
                _tmpDisclaimer = null;
              } else {
                _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
              }
              final String _tmpAgeRestrictions;
              if (_cursor.isNull(_cursorIndexOfAgeRestrictions)) {
                _tmpAgeRestrictions = null;
              } else {
                _tmpAgeRestrictions = _cursor.getString(_cursorIndexOfAgeRestrictions);
              }
              _tmpRb = new AdRbExtras(_tmpMediationPlatform,_tmpTitle,_tmpDescription,_tmpIconUrl,_tmpImageUrl_1,_tmpRating,_tmpDeepLink,_tmpCallToAction,_tmpExternId,_tmpDisclaimer,_tmpAgeRestrictions);
            }  else  {
              _tmpRb = null;
            }
            // The extras object combines the top-level extras fields with the two optional nested
            // groups. Either nested group may be null.
            _tmpExtras = new AdExtras(_tmpExtrasBannerId,_tmpTrackingLink,_tmpType_1,_tmpAdChoicesLink,_tmpParallax,_tmpRb);
          }  else  {
            _tmpExtras = null;
          }
          // The extras go first in the constructor, and the nullable banner id goes last.
          _item_1 = new AdProviderEntity(_tmpExtras,_tmpProviderType,_tmpPlacementId,_tmpTimeout,_tmpMyTargetPayload,_tmpMyTargetData,_tmpFbBid,_tmpPrebidId,_tmpBannerId);
          // The id is not in the constructor and is set from column 8.
          _item_1.setId(_cursor.getLong(_cursorIndexOfId));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads ad_statistic rows whose banner_id matches a key in _map and appends each
  // AdStatisticEntity to that banner's list. It uses the same chunking by bind limit as the other
  // fetchers.
  private void __fetchRelationshipadStatisticAsruPelraroAdsModelEntityAdStatisticEntity(
      final LongSparseArray<ArrayList<AdStatisticEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except if it is less than 999 then we are good to go
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch
      LongSparseArray<ArrayList<AdStatisticEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AdStatisticEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipadStatisticAsruPelraroAdsModelEntityAdStatisticEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AdStatisticEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the remaining
      if (_tmpIndex > 0) {
        __fetchRelationshipadStatisticAsruPelraroAdsModelEntityAdStatisticEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns are selected. The constant indexes below follow this SELECT order, not the order
    // in which the fields are read.
    _stringBuilder.append("SELECT `url`,`type`,`attempt_count`,`banner_id`,`extras_id`,`id` FROM `ad_statistic` WHERE `banner_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This runs inside getLastConfig's transaction and uses the same non-copying query mode as the
    // provider fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "banner_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions: url=0, type=1, attempt_count=2, banner_id=3, extras_id=4, id=5.
      final int _cursorIndexOfUrl = 0;
      final int _cursorIndexOfBannerId = 3;
      final int _cursorIndexOfExtrasId = 4;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfAttemptCount = 2;
      final int _cursorIndexOfId = 5;
      // Statistics have no children, so one pass builds and attaches each row directly.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AdStatisticEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AdStatisticEntity _item_1;
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final Long _tmpBannerId;
          if (_cursor.isNull(_cursorIndexOfBannerId)) {
            _tmpBannerId = null;
          } else {
            _tmpBannerId = _cursor.getLong(_cursorIndexOfBannerId);
          }
          final Long _tmpExtrasId;
          if (_cursor.isNull(_cursorIndexOfExtrasId)) {
            _tmpExtrasId = null;
          } else {
            _tmpExtrasId = _cursor.getLong(_cursorIndexOfExtrasId);
          }
          final AdStatisticEntity.ActionType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // The stored action name must match an ActionType constant exactly, or the converter
          // throws and the read fails.
          _tmpType = __ActionType_stringToEnum(_tmp);
          final int _tmpAttemptCount;
          // attempt_count is a primitive, so NULL reads as 0.
          _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
          _item_1 = new AdStatisticEntity(_tmpUrl,_tmpType,_tmpAttemptCount,_tmpBannerId,_tmpExtrasId);
          // The id is assigned from column 5 after construction, as for the other entities.
          _item_1.setId(_cursor.getLong(_cursorIndexOfId));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Static entry point used by the transaction block to reach the superclass implementation.
  public static Object accessInsertConfigRelations(AdConfigDao_Impl impl, AdConfig config,
      AdBannerDao adBannerDao, AdProviderDao adProviderDao, AdStatisticDao adStatisticDao,
      Continuation continuation) {
    // Forwards to the private bridge with the same arguments, so the lambda in
    // insertConfigWithRelations can reach the inherited implementation through this instance.
    return impl.insertConfigRelations(config, adBannerDao, adProviderDao, adStatisticDao, continuation);
  }

  // Returns an empty list: none of the converters in this class depend on external type-converter
  // classes, since all enum mapping is done by the private switch methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Bridge from the static accessor to the superclass method. This override of
  // insertConfigWithRelations only opens the transaction.
  private Object insertConfigRelations(AdConfig config, AdBannerDao adBannerDao,
      AdProviderDao adProviderDao, AdStatisticDao adStatisticDao,
      final Continuation<? super AdConfigRelation> p) {
    // Calls the inherited implementation directly with super, so it does not re-enter this class's
    // override. Re-entering the override would open another withTransaction and loop.
    return super.insertConfigWithRelations(config, adBannerDao, adProviderDao, adStatisticDao, p);
  }
}
