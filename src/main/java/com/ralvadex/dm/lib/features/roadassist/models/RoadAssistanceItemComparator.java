/*
 * Orders road assistance items first by the order value their order type maps to, lower first.
 * When two values tie and a reference position was given, it orders them by each item's dealer
 * distance from that position.
 */
package com.ralvadex.dm.lib.features.roadassist.models;

import com.melvitec.sdk.model.RoadAssistanceDealerInfo;
import com.melvitec.sdk.model.RoadAssistanceItem;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.model.ext.RoadAssistanceOrderTypeExt;

import java.util.Comparator;

public class RoadAssistanceItemComparator implements Comparator<RoadAssistanceItem> {

	private final LatLng latLng;

	/**
	 * A null position turns off the distance tie-break, so items with equal order values compare
	 * as equal.
	 */
	public RoadAssistanceItemComparator(LatLng latLng) {
		this.latLng = latLng;
	}

	@Override
	public int compare(RoadAssistanceItem lhs, RoadAssistanceItem rhs) {
		int orderLhs = RoadAssistanceOrderTypeExt.getOrderValue(lhs.getOrderType());
		int orderRhs = RoadAssistanceOrderTypeExt.getOrderValue(rhs.getOrderType());
		if (orderLhs == orderRhs && latLng != null){
			Double leftDistance = null;
			Double rightDistance = null;

			RoadAssistanceDealerInfo leftDealerInfo = lhs.getDealerInfo();
			if(leftDealerInfo != null
				&& lhs.getDealerInfo().getLatitude() != null
					&& lhs.getDealerInfo().getLongitude() != null){
				leftDistance = Utils.calcDistance(latLng.latitude, latLng.longitude,
						lhs.getDealerInfo().getLatitude(), lhs.getDealerInfo().getLongitude());
			}

			if(rhs.getDealerInfo() != null
					&& rhs.getDealerInfo().getLatitude() != null
						&& rhs.getDealerInfo().getLongitude() != null) {
				rightDistance = Utils.calcDistance(latLng.latitude, latLng.longitude,
						rhs.getDealerInfo().getLatitude(), rhs.getDealerInfo().getLongitude());
			}

			// The nearer dealer sorts first. An item whose dealer has coordinates sorts after one
			// with no dealer or missing coordinates, and two items without distances compare as
			// equal.
			if(leftDistance != null && rightDistance != null) {
				return Double.compare(leftDistance, rightDistance);
			} else if(leftDistance != null) {
				return 1;
			} else if(rightDistance != null) {
				return -1;
			} else {
				return 0;
			}
		} else {
			// Example: order values 1 and 3 give -2, so the left item sorts first.
			return orderLhs - orderRhs;
		}
	}
}
