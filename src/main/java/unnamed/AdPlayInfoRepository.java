/*
 * Exposes stored ad play records as LiveData through one lazily created shared instance. The
 * constructor wraps the DAO query in a MediatorLiveData that forwards each emitted list only once
 * the database's created flag holds a non-null value. getAllPlayInfo returns that gated stream,
 * while loadAllPlayInfo hands back the DAO query without the gate.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.galrabex.play.common.data.local.db.database.BaseDataBase;

import java.util.List;

public class AdPlayInfoRepository {
    public static AdPlayInfoRepository sInstance;
    public final BaseDataBase mDatabase;
    public MediatorLiveData<List<AdPlayInfo>> mADPlayInfoLD;

    public AdPlayInfoRepository(BaseDataBase database) {
        mDatabase = database;
        mADPlayInfoLD = new MediatorLiveData<>();
        // postValue is used, so each list reaches observers on the main thread even if the source
        // emits from elsewhere.
        mADPlayInfoLD.addSource(mDatabase.advertPlayDao().loadAllPlayInfo(),
                ad -> {
                    if (mDatabase.getDatabaseCreated().getValue() != null) {
                        mADPlayInfoLD.postValue(ad);
                    }
                });
    }

    /**
     * Only the first call's database argument is used; later calls return the existing instance
     * whatever they pass.
     */
    public static AdPlayInfoRepository getInstance(final BaseDataBase database) {
        if (sInstance == null) {
            synchronized (AdPlayInfoRepository.class) {
                if (sInstance == null) {
                    sInstance = new AdPlayInfoRepository(database);
                }
            }
        }
        return sInstance;
    }

    public LiveData<List<AdPlayInfo>> getAllPlayInfo() {
        return mADPlayInfoLD;
    }

    /**
     * Emissions from this stream are not held back by the created check.
     */
    public LiveData<List<AdPlayInfo>> loadAllPlayInfo() {
        return mDatabase.advertPlayDao().loadAllPlayInfo();
    }

}
