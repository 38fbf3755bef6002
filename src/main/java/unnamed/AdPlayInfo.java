package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One play of an advert: the advert's id, how long it played and the hour it played in
 * (the ADPlayInfo table of {@code BaseDataBase}).
 */
@Entity(tableName = "ADPlayInfo")
public class AdPlayInfo {

    /**
     * Room assigns the id on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Stored in the advert_id column; the other fields use their own names as column names.
     */
    @ColumnInfo(name = "advert_id")
    public String advertID;

    public long playtime;

    public long playHourTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAdvertID() {
        return advertID;
    }

    public void setAdvertID(String advertID) {
        this.advertID = advertID;
    }

    public long getPlaytime() {
        return playtime;
    }

    public void setPlaytime(long playtime) {
        this.playtime = playtime;
    }

    public long getPlayHourTime() {
        return playHourTime;
    }

    public void setPlayHourTime(long playHourTime) {
        this.playHourTime = playHourTime;
    }
}
