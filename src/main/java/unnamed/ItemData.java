package unnamed;

/**
 * One ad placement of a template: its platform, ad type, ad id, scene and type code. Items sort
 * by weight, the heaviest first, so the first of a sorted list is the one to try.
 */
public class ItemData implements Comparable<ItemData> {
    public String platformName;
    public String adType;
    public String adId;
    public String scene;
    public int typeCode;
    /**
     * Only weight takes part in ordering; equal weights compare as 0.
     */
    public int weight;

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int compareTo(ItemData other) {
        // Swapped arguments give descending order: weights 3 and 5 sort as 5, 3. Integer.compare
        // avoids the overflow that subtracting weights could cause.
        return Integer.compare(other.weight, weight);
    }
}
