/*
 * Picks a brand's image, preferring the full image and falling back to the small one, then derives
 * its URL. A null brand, or a brand with neither image, yields null.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.ImageInfo;

public class BrandExt {

    public static String getBrandImageUrl(Brand brand) {
        ImageInfo image = getBrandImage(brand);
        return image != null ? image.getUrl() : null;
    }

    public static ImageInfo getBrandImage(Brand brand) {
        if (brand == null) return null;
        ImageInfo image = brand.getImage();

        return image != null ? image : brand.getSmallImage();
    }
}
