/*
 * Draws dealers on a clustering map, with a pin for each single dealer and a badge for groups of
 * two or more. The constructor builds both pin bitmaps and the cluster background view once, and
 * every marker reuses them. During item rendering the selected dealer passed in is matched by id,
 * so its marker uses the selected pin anchored at the bottom while other dealers use the default
 * icon anchored at the centre. Cluster markers show the number from the base renderer's getBucket,
 * drawn over the shared cluster view.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.BaseMarkerOptions;
import com.ralvadex.dm.lib.commons.map.clustering.Cluster;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterManager;
import com.ralvadex.dm.lib.commons.map.clustering.view.DefaultClusterRenderer;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;

public class DealerOnMapRenderer extends DefaultClusterRenderer<DealerClusterItem> {

    private Bitmap markerIconDefault;
    private Bitmap markerIconSelected;
    private View clusterView;

    /**
     * May be null, which means no dealer is highlighted, and it stays fixed for the life of the
     * renderer because there is no setter.
     */
    private DealerClusterItem selectedDealer;


    public DealerOnMapRenderer(Context context, BaseMapView map, ClusterManager<DealerClusterItem> clusterManager, DealerClusterItem selectedDealer) {
        super(context, map, clusterManager);
        markerIconDefault = ImageUtils.drawable2Bitmap(context.getDrawable(R.drawable.ic_more_dealers));
        markerIconSelected = ImageUtils.drawable2Bitmap(context.getDrawable(R.drawable.ic_black_pin_dealers));

        // Inflated without a parent because it is only handed to the icon generator as content and
        // is not added to a layout here.
        clusterView = LayoutInflater.from(context)
                .inflate(R.layout.view_cluster, null);
        clusterView.setBackground(context.getDrawable(R.drawable.ic_dealers_claster));

        this.selectedDealer = selectedDealer;
    }

    public Bitmap getMarkerIconDefault() {
        return markerIconDefault;
    }

    public Bitmap getMarkerIconSelected() {
        return markerIconSelected;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<DealerClusterItem> cluster) {
        // A lone dealer is drawn as its own marker rather than as a cluster of one.
        return cluster.getSize() > 1;
    }


    @Override
    protected void onBeforeClusterItemRendered(DealerClusterItem item, BaseMarkerOptions options) {
        Dealer dealer = item.getDealer();

        // Ids are compared rather than object references, so a selected dealer stored as a
        // different object instance still matches.
        if(selectedDealer != null && selectedDealer.getDealer().getId().equals(dealer.getId())) {
            options.setIcon(markerIconSelected);
            options.setAnchor(Anchor.BOTTOM);
        } else {
            options.setIcon(markerIconDefault);
            options.setAnchor(Anchor.CENTER);
        }
        options.setTitle(dealer.getName());
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<DealerClusterItem> cluster, BaseMarkerOptions options) {
        // The value from the base renderer's getBucket becomes the badge text, so the label may be
        // a bucketed figure rather than the exact cluster size.
        int bucket = getBucket(cluster);
        getIconGenerator().setContentView(clusterView);
        options.setIcon(getIconGenerator().makeIcon(String.valueOf(bucket)));
        options.setAnchor(Anchor.CENTER);
    }

}
