/*
 * Defines the ads database's schema and wires it into Room. createOpenHelper hands Room a delegate
 * that creates, drops, opens and validates the four tables ad_config, ad_banner, ad_provider and
 * ad_statistic, keyed by AdDatabaseConstants.DATABASE_VERSION and the identity hash. The open
 * helper itself comes from the factory in the builder's configuration. createInvalidationTracker
 * names the same four tables for change observation, clearAllTables empties them in one
 * transaction, and each DAO getter builds its implementation lazily, once per database object. The
 * CREATE statements and the expected TableInfo in onValidateSchema must agree column for column,
 * or schema validation fails.
 */
package ru.pelraro.ads.model;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.pelraro.ads.model.source.local.dao.AdBannerDao;
import ru.pelraro.ads.model.source.local.dao.AdBannerDao_Impl;
import ru.pelraro.ads.model.source.local.dao.AdConfigDao;
import ru.pelraro.ads.model.source.local.dao.AdConfigDao_Impl;
import ru.pelraro.ads.model.source.local.dao.AdProviderDao;
import ru.pelraro.ads.model.source.local.dao.AdProviderDao_Impl;
import ru.pelraro.ads.model.source.local.dao.AdStatisticDao;
import ru.pelraro.ads.model.source.local.dao.AdStatisticDao_Impl;

/**
 * The Room database of the ads, written by hand in the style Room's processor generates (no
 * processor runs): Room.databaseBuilder loads it by name. Its four tables follow the SQL of the
 * DAO implementations; deleting a config cascades to its banners, providers and statistics.
 * Whenever the schema changes, change IDENTITY_HASH, raise the version and add a Migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDatabase_Impl extends AdDatabase {
  // Written into room_master_table when the tables are created and compared with the stored value
  // on later opens. Room refuses a file whose stored hash differs while its version is the same.
  // It is passed twice below, as the identity hash and as the legacy hash that is accepted in its
  // place.
  private static final String IDENTITY_HASH = "144cb5902b4e33e300975ea6771834bd";

  // Each DAO field stays null until its getter first runs. Being volatile lets the getter's
  // unsynchronized fast path see an instance that another thread has fully built.
  private volatile AdConfigDao _adConfigDao;

  private volatile AdBannerDao _adBannerDao;

  private volatile AdProviderDao _adProviderDao;

  private volatile AdStatisticDao _adStatisticDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper drives this delegate. A new file gets createAllTables. A file whose version
    // is below DATABASE_VERSION gets migrations or, failing those, dropAllTables. Validation and
    // onOpen follow.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(AdDatabaseConstants.DATABASE_VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each config row owns its banners through ad_banner.config_id. ttl, date_created and
        // preload_enabled are NOT NULL, so SQLite rejects a row without them, while segment and
        // version may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_config` (`segment` TEXT, `version` TEXT, `ttl` INTEGER NOT NULL, `date_created` INTEGER NOT NULL, `preload_enabled` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Deleting a config deletes its banners through ON DELETE CASCADE on config_id. Every
        // folder_, message_ and interstitial_ column is nullable, so a row may leave any group of
        // them NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_banner` (`config_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_position` INTEGER, `folder_excludeFolders` TEXT, `folder_filterFolders` TEXT, `folder_closedTime` INTEGER, `folder_min_letters_for_injection` INTEGER, `folder_close_duration` INTEGER, `folder_prefetch_before` INTEGER, `folder_foreground_reload_enabled` INTEGER, `message_type` TEXT, `message_whitelist` TEXT, `message_senderRegex` TEXT, `message_frequency` INTEGER, `interstitial_timeout` INTEGER, `interstitial_type` TEXT, FOREIGN KEY(`config_id`) REFERENCES `ad_config`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // banner_id is nullable, and SQLite does not check a NULL foreign key, so a provider row
        // without a banner is kept and no cascade reaches it. With a banner, deleting that banner
        // deletes the provider. Besides id, only timeout is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_provider` (`provider` TEXT, `placement_id` TEXT, `timeout` INTEGER NOT NULL, `my_target_payload` TEXT, `my_target_data` TEXT, `fb_bid` TEXT, `prebid_id` TEXT, `banner_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `extras_banner_id` INTEGER, `extras_tracking_link` TEXT, `extras_type` TEXT, `extras_adChoices` TEXT, `extras_parallax_image_url` TEXT, `extras_parallax_image_width` INTEGER, `extras_parallax_image_height` INTEGER, `extras_parallax_places` INTEGER, `extras_parallax_compact_places` INTEGER, `extras_rb_mediation` TEXT, `extras_rb_title` TEXT, `extras_rb_description` TEXT, `extras_rb_icon_url` TEXT, `extras_rb_image_url` TEXT, `extras_rb_rating` TEXT, `extras_rb_deep_link` TEXT, `extras_rb_call_to_action` TEXT, `extras_rb_extern_id` TEXT, `extras_rb_disclaimer` TEXT, `extras_rb_age_restrictions` TEXT, FOREIGN KEY(`banner_id`) REFERENCES `ad_banner`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A statistic row can hang off a banner, a provider or both, and it goes when either
        // parent is deleted. For example, deleting one ad_config row removes its ad_banner rows.
        // Those remove their ad_provider and ad_statistic rows, and each removed provider also
        // removes the statistics pointing at it through extras_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_statistic` (`url` TEXT NOT NULL, `type` TEXT NOT NULL, `attempt_count` INTEGER NOT NULL, `banner_id` INTEGER, `extras_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`banner_id`) REFERENCES `ad_banner`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`extras_id`) REFERENCES `ad_provider`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room's bookkeeping table is created next to the ad tables and receives this schema's
        // hash, which later opens check against IDENTITY_HASH.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the builder allows destructive fallback and Room has no Migration for the
        // file's version. createAllTables rebuilds the tables afterwards, empty.
        db.execSQL("DROP TABLE IF EXISTS `ad_config`");
        db.execSQL("DROP TABLE IF EXISTS `ad_banner`");
        db.execSQL("DROP TABLE IF EXISTS `ad_provider`");
        db.execSQL("DROP TABLE IF EXISTS `ad_statistic`");
        // The callbacks are read from the field once into a local, and they hear of the
        // destructive migration only after every table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables, giving the builder's
        // callbacks their onCreate.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is the connection RoomDatabase works through afterwards, so it is set before
        // the tracker starts on it.
        mDatabase = db;
        // The cascades that clear a deleted config's rows need foreign keys on.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection, so that queries observing the four tables
        // learn of writes to them.
        internalInitInvalidationTracker(db);
        // The builder's onOpen callbacks run last, when foreign keys and tracking are already in
        // place.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text content-sync triggers before any migration. The CREATE
        // statements above make none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No step follows a migration; onValidateSchema checks the result next.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table is checked the same way. The code builds the expected TableInfo, reads the
        // actual one with TableInfo.read, and returns a failing result for the first table that
        // differs. A Column takes the name, type affinity, NOT NULL flag, primary key position and
        // default value. The capacity here, 6, is the column count.
        final HashMap<String, TableInfo.Column> _columnsAdConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsAdConfig.put("segment", new TableInfo.Column("segment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true matches `ttl INTEGER NOT NULL`. Changing either side alone makes this table
        // fail validation.
        _columnsAdConfig.put("ttl", new TableInfo.Column("ttl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("preload_enabled", new TableInfo.Column("preload_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only primary key column, so its position is 1, while every other column has 0.
        _columnsAdConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdConfig = new TableInfo("ad_config", _columnsAdConfig, _foreignKeysAdConfig, _indicesAdConfig);
        final TableInfo _existingAdConfig = TableInfo.read(db, "ad_config");
        // TableInfo.equals compares columns, foreign keys and indices. On a mismatch the message
        // shows both the expected and the found form, and Room raises it as an exception.
        if (!_infoAdConfig.equals(_existingAdConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_config(" + _infoAdConfig.name + ").\n"
                  + " Expected:\n" + _infoAdConfig + "\n"
                  + " Found:\n" + _existingAdConfig);
        }
        // ad_banner has 16 columns and one foreign key. Only config_id and id are NOT NULL, as in
        // its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAdBanner = new HashMap<String, TableInfo.Column>(16);
        _columnsAdBanner.put("config_id", new TableInfo.Column("config_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("folder_position", new TableInfo.Column("folder_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("folder_excludeFolders", new TableInfo.Column("folder_excludeFolders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("folder_filterFolders", new TableInfo.Column("folder_filterFolders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("folder_closedTime", new TableInfo.Column("folder_closedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("folder_min_letters_for_injection", new TableInfo.Column("folder_min_letters_for_injection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("folder_close_duration", new TableInfo.Column("folder_close_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("folder_prefetch_before", new TableInfo.Column("folder_prefetch_before", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("folder_foreground_reload_enabled", new TableInfo.Column("folder_foreground_reload_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("message_whitelist", new TableInfo.Column("message_whitelist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("message_senderRegex", new TableInfo.Column("message_senderRegex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("message_frequency", new TableInfo.Column("message_frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("interstitial_timeout", new TableInfo.Column("interstitial_timeout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("interstitial_type", new TableInfo.Column("interstitial_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdBanner = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, ON DELETE, ON UPDATE, the local columns and the
        // referenced columns, so CASCADE followed by NO ACTION matches the clause in the CREATE
        // statement.
        _foreignKeysAdBanner.add(new TableInfo.ForeignKey("ad_config", "CASCADE", "NO ACTION", Arrays.asList("config_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAdBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdBanner = new TableInfo("ad_banner", _columnsAdBanner, _foreignKeysAdBanner, _indicesAdBanner);
        final TableInfo _existingAdBanner = TableInfo.read(db, "ad_banner");
        if (!_infoAdBanner.equals(_existingAdBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_banner(" + _infoAdBanner.name + ").\n"
                  + " Expected:\n" + _infoAdBanner + "\n"
                  + " Found:\n" + _existingAdBanner);
        }
        // 29 columns; apart from timeout and id, none carries NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAdProvider = new HashMap<String, TableInfo.Column>(29);
        _columnsAdProvider.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("placement_id", new TableInfo.Column("placement_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("timeout", new TableInfo.Column("timeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("my_target_payload", new TableInfo.Column("my_target_payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("my_target_data", new TableInfo.Column("my_target_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("fb_bid", new TableInfo.Column("fb_bid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("prebid_id", new TableInfo.Column("prebid_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("banner_id", new TableInfo.Column("banner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_banner_id", new TableInfo.Column("extras_banner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_tracking_link", new TableInfo.Column("extras_tracking_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_type", new TableInfo.Column("extras_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_adChoices", new TableInfo.Column("extras_adChoices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_parallax_image_url", new TableInfo.Column("extras_parallax_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_parallax_image_width", new TableInfo.Column("extras_parallax_image_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_parallax_image_height", new TableInfo.Column("extras_parallax_image_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_parallax_places", new TableInfo.Column("extras_parallax_places", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_parallax_compact_places", new TableInfo.Column("extras_parallax_compact_places", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_mediation", new TableInfo.Column("extras_rb_mediation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_title", new TableInfo.Column("extras_rb_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_description", new TableInfo.Column("extras_rb_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_icon_url", new TableInfo.Column("extras_rb_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_image_url", new TableInfo.Column("extras_rb_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_rating", new TableInfo.Column("extras_rb_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_deep_link", new TableInfo.Column("extras_rb_deep_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_call_to_action", new TableInfo.Column("extras_rb_call_to_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_extern_id", new TableInfo.Column("extras_rb_extern_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_disclaimer", new TableInfo.Column("extras_rb_disclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdProvider.put("extras_rb_age_restrictions", new TableInfo.Column("extras_rb_age_restrictions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdProvider = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAdProvider.add(new TableInfo.ForeignKey("ad_banner", "CASCADE", "NO ACTION", Arrays.asList("banner_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAdProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdProvider = new TableInfo("ad_provider", _columnsAdProvider, _foreignKeysAdProvider, _indicesAdProvider);
        final TableInfo _existingAdProvider = TableInfo.read(db, "ad_provider");
        if (!_infoAdProvider.equals(_existingAdProvider)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_provider(" + _infoAdProvider.name + ").\n"
                  + " Expected:\n" + _infoAdProvider + "\n"
                  + " Found:\n" + _existingAdProvider);
        }
        // url, type and attempt_count are NOT NULL here and in the CREATE statement, so every
        // statistic row needs all three.
        final HashMap<String, TableInfo.Column> _columnsAdStatistic = new HashMap<String, TableInfo.Column>(6);
        _columnsAdStatistic.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStatistic.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStatistic.put("attempt_count", new TableInfo.Column("attempt_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStatistic.put("banner_id", new TableInfo.Column("banner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStatistic.put("extras_id", new TableInfo.Column("extras_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStatistic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys, one per parent. Both must be present in the file for the sets to
        // compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdStatistic = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysAdStatistic.add(new TableInfo.ForeignKey("ad_banner", "CASCADE", "NO ACTION", Arrays.asList("banner_id"), Arrays.asList("id")));
        _foreignKeysAdStatistic.add(new TableInfo.ForeignKey("ad_provider", "CASCADE", "NO ACTION", Arrays.asList("extras_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAdStatistic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdStatistic = new TableInfo("ad_statistic", _columnsAdStatistic, _foreignKeysAdStatistic, _indicesAdStatistic);
        final TableInfo _existingAdStatistic = TableInfo.read(db, "ad_statistic");
        if (!_infoAdStatistic.equals(_existingAdStatistic)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_statistic(" + _infoAdStatistic.name + ").\n"
                  + " Expected:\n" + _infoAdStatistic + "\n"
                  + " Found:\n" + _existingAdStatistic);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // config.name selects the database file, and a null name gives an in-memory database. The open
    // helper comes from the builder's factory, so the delegate above runs on whatever SQLite
    // implementation that factory supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Runs from RoomDatabase's constructor, before this class's fields are set: constants only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these four tables are what notify observers. There are no shadow tables or views,
    // so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_config", "ad_banner", "ad_provider", "ad_statistic");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign key checks wait until commit, so the delete order cannot trip a constraint partway
      // through, and at commit all four tables are empty. The DELETE on ad_config already cascades
      // to its children, and the later DELETEs remove rows the cascade does not reach, such as
      // providers whose banner_id is NULL.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `ad_config`");
      _db.execSQL("DELETE FROM `ad_banner`");
      _db.execSQL("DELETE FROM `ad_provider`");
      _db.execSQL("DELETE FROM `ad_statistic`");
      // Without this mark endTransaction rolls back, so a failing DELETE leaves every table as it
      // was.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends and copies the write-ahead log into the main file. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so if the caller still holds an outer one the file
      // is left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks this map against the converters added to the builder. Each DAO lists the
    // converter classes it needs, and a missing one makes building the database fail.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdConfigDao.class, AdConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdBannerDao.class, AdBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdProviderDao.class, AdProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdStatisticDao.class, AdStatisticDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, like getAutoMigrations below, so Room derives no migration on its own. Moving
    // existing files past version 1 depends on the builder's Migrations or its destructive
    // fallback.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist for any version pair.
    return new ArrayList<Migration>();
  }

  @Override
  public AdConfigDao getAdConfigDao() {
    // Double-checked lazy creation: the unsynchronized read serves every call after the first, and
    // the second check under the lock keeps two racing threads from building two implementations.
    // All four getters lock on the database object, so a first call to one briefly blocks first
    // calls to the others.
    if (_adConfigDao != null) {
      return _adConfigDao;
    } else {
      synchronized (this) {
        if (_adConfigDao == null) {
          _adConfigDao = new AdConfigDao_Impl(this);
        }
        return _adConfigDao;
      }
    }
  }

  @Override
  public AdBannerDao getAdBannerDao() {
    // Same scheme as getAdConfigDao. The instance lives as long as this database object.
    if (_adBannerDao != null) {
      return _adBannerDao;
    } else {
      synchronized (this) {
        if (_adBannerDao == null) {
          _adBannerDao = new AdBannerDao_Impl(this);
        }
        return _adBannerDao;
      }
    }
  }

  @Override
  public AdProviderDao getAdProviderDao() {
    // Same lazy, locked creation. Every caller shares one AdProviderDao_Impl bound to this
    // database.
    if (_adProviderDao != null) {
      return _adProviderDao;
    } else {
      synchronized (this) {
        if (_adProviderDao == null) {
          _adProviderDao = new AdProviderDao_Impl(this);
        }
        return _adProviderDao;
      }
    }
  }

  @Override
  public AdStatisticDao getAdStatisticDao() {
    // Same lazy, locked creation. Later calls return the stored instance without locking.
    if (_adStatisticDao != null) {
      return _adStatisticDao;
    } else {
      synchronized (this) {
        if (_adStatisticDao == null) {
          _adStatisticDao = new AdStatisticDao_Impl(this);
        }
        return _adStatisticDao;
      }
    }
  }
}
