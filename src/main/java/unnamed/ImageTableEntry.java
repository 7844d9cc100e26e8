/*
 * Extends ExchangeRateTable with one public boolean image flag and its accessors.
 */
package unnamed;

import com.pelvivel.beauty.db.entity.album.ExchangeRateTable;

public class ImageTableEntry extends ExchangeRateTable {

    public boolean image;


    public boolean getImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }


}
