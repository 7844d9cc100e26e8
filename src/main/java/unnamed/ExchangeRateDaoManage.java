/*
 * Reads and updates exchange-rate rows stored through greenDAO. A TIME of 0 marks a row as
 * untimed, and any other value is a millisecond timestamp. The query methods split rows by that
 * column, and setTimeByCode and swapTimes move timestamps between rows. Each public method first
 * calls isDaoUnavailable, which also refreshes the shared query field that setTimeByCode reads, so
 * that call must come first. Failures are swallowed: list queries give an empty list, the
 * name-code methods give null, and writers give false.
 */
package unnamed;

import android.database.Cursor;

import com.pelvivel.beauty.db.dao.ExchangeRateTableDao;
import com.pelvivel.beauty.db.entity.album.ExchangeRateTable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class ExchangeRateDaoManage {

    public static final String TAG = "ExchangeRateDaoManage";
    public static ExchangeRateDaoManage INSTANCE;
    /**
     * Replaced with a new builder whenever isDaoUnavailable gets past its first check;
     * setTimeByCode builds its lookup on it.
     */
    public QueryBuilder<ExchangeRateTable> query;


    private boolean isDaoUnavailable() {
        if (DbManager.getInstance().isClosed()
                || getDao() == null) return true;
        QueryBuilder<ExchangeRateTable> temp = getDao().queryBuilder();
        query = temp;
        if (temp == null) return true;
        return false;
    }

    private ExchangeRateTableDao getDao() {
        DbManager manager = DbManager.getInstance();
        // Returns null rather than touching a closed database; callers test for that null.
        if (manager.isClosed()) return null;
        return manager.getDaoSession().getExchangeRateTableDao();
    }

    public static ExchangeRateDaoManage getInstance() {
        // Double-checked creation: the outer test skips locking once the instance is set, and the
        // inner test keeps two first callers racing each other from each creating an instance.
        if (INSTANCE == null) {
            synchronized (ExchangeRateDaoManage.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ExchangeRateDaoManage();
                }
            }
        }
        return INSTANCE;

    }


    public synchronized boolean insert(ExchangeRateTable exchangeRateTable) {
        if (isDaoUnavailable()) {
            return false;
        }
        if (exchangeRateTable == null) {
            return false;
        }
        try {
            AbstractDao<ExchangeRateTable, ?> dao = getDao();
            if (dao == null) return false;

            // A row whose key already exists is replaced instead of failing; any exception yields
            // false with nothing logged.
            dao.insertOrReplaceInTx(exchangeRateTable);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public List<ExchangeRateTable> queryAll() {
        if (isDaoUnavailable()) return new ArrayList<>();
        if (getDao() == null) {
            return new ArrayList<>();
        }
        if (getDao().queryBuilder() == null) {
            return new ArrayList<>();
        }
        try {
            List<ExchangeRateTable> exchangeRateTables = getDao().queryBuilder().list();
            return exchangeRateTables;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<ExchangeRateTable> queryUntimed() {
        if (isDaoUnavailable()) return new ArrayList<>();
        if (getDao() == null) {
            return new ArrayList<>();
        }
        if (getDao().queryBuilder() == null) {
            return new ArrayList<>();
        }
        try {
            // Only rows never stamped, or cleared back to 0.
            List<ExchangeRateTable> exchangeRateTables = getDao().queryBuilder().
                    where(ExchangeRateTableDao.Properties.Time.eq(0)).orderAsc(ExchangeRateTableDao.Properties.Time).list();
            return exchangeRateTables;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<String> listCurrencyNameCodes() {
        // Unlike the list queries, this returns null rather than an empty list when the DAO is
        // unavailable or the query fails.
        if (isDaoUnavailable()) return null;
        if (getDao() == null) {
            return null;
        }
        try {
            List<String> nameCodes = new ArrayList<>();
            final String query = "SELECT CURRENCY_NAME, CURRENCY_CODE FROM EXCHANGE_RATE_TABLE";
            DbManager manager = DbManager.getInstance();
            Cursor cursor = manager.getDaoSession().getDatabase().rawQuery(query, null);
            // Columns are looked up by the DAO's column names, which must match the names in the
            // SELECT.
            int nameIndex = cursor.getColumnIndex(ExchangeRateTableDao.Properties.CurrencyName.columnName);
            int codeIndex = cursor.getColumnIndex(ExchangeRateTableDao.Properties.CurrencyCode.columnName);
            while (cursor.moveToNext()) {
                // Each entry is the name and the code joined by one space, so name Euro and code
                // EUR give "Euro EUR".
                nameCodes.add(cursor.getString(nameIndex) + " " + cursor.getString(codeIndex));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return nameCodes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<String> listUntimedNameCodes() {
        if (isDaoUnavailable()) return null;
        if (getDao() == null) {
            return null;
        }
        try {
            List<String> nameCodes = new ArrayList<>();
            // Same as listCurrencyNameCodes but limited to untimed rows.
            final String query = "SELECT CURRENCY_NAME, CURRENCY_CODE FROM EXCHANGE_RATE_TABLE WHERE TIME = 0";
            DbManager manager = DbManager.getInstance();
            Cursor cursor = manager.getDaoSession().getDatabase().rawQuery(query, null);
            int nameIndex = cursor.getColumnIndex(ExchangeRateTableDao.Properties.CurrencyName.columnName);
            int codeIndex = cursor.getColumnIndex(ExchangeRateTableDao.Properties.CurrencyCode.columnName);
            while (cursor.moveToNext()) {
                nameCodes.add(cursor.getString(nameIndex) + " " + cursor.getString(codeIndex));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return nameCodes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按币种代码设置时间：为 true 时记为当前时间，否则清零
     */
    public synchronized boolean setTimeByCode(String currencyCode, boolean isHomepage) {
        if (isDaoUnavailable() || currencyCode == null) return false;
        try {
            AbstractDao<ExchangeRateTable, ?> dao = getDao();
            // Takes the first row with that code; when there is none, get(0) throws and the method
            // returns false. Relies on the query field that isDaoUnavailable just set.
            ExchangeRateTable temp = query.where(ExchangeRateTableDao.Properties.CurrencyCode.eq(currencyCode)).build().list().get(0);
            if (isHomepage) {
                // A current timestamp moves the row into the queryTimed results, sorted last as
                // the newest.
                temp.setTime(System.currentTimeMillis());
            } else {
                temp.setTime(0);
            }
            dao.updateInTx(temp);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 将 row2 的时间赋给 row1，并将 row2 的时间清零
     */
    public synchronized boolean swapTimes(ExchangeRateTable row1, ExchangeRateTable row2) {
        if (isDaoUnavailable() || row2 == null || row1 == null) {
            return false;
        }
        try {
            AbstractDao<ExchangeRateTable, ?> dao = getDao();
            if (dao == null) {
                return false;
            }
            // The passed entities change in memory before the write, and then both rows are saved
            // in one transaction. With row1 at 0 and row2 at 1000, they end at 1000 and 0.
            row1.setTime(row2.getTime());
            row2.setTime(0);
            dao.updateInTx(row2, row1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public List<ExchangeRateTable> queryTimed() {
        if (isDaoUnavailable()) return new ArrayList<>();
        if (getDao() == null) {
            return new ArrayList<>();
        }
        if (getDao().queryBuilder() == null) {
            return new ArrayList<>();
        }
        try {
            // Rows with any stamp, oldest first.
            List<ExchangeRateTable> exchangeRateTables = getDao().queryBuilder().
                    where(ExchangeRateTableDao.Properties.Time.notEq(0)).orderAsc(ExchangeRateTableDao.Properties.Time).list();
            return exchangeRateTables;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
