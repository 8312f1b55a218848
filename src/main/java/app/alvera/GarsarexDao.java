package app.alvera;

import androidx.room.Dao;

/**
 * Room DAO of the Garsarex database
 */
@Dao
public interface GarsarexDao {
}
