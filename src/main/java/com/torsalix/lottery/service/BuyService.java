/*
 * Both methods take and return raw, untyped Maps and may throw any Exception.
 */
package com.torsalix.lottery.service;

import java.util.Map;

public interface BuyService {
	Map buyPayCommit(Map paramsMap) throws Exception;

	Map unitBuyCommit(Map paramsMap) throws Exception;
}
