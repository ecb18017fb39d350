/*
 * Query-side contract in which nearly every method takes an ID as a String or a raw Map and
 * returns a raw Map or a List of Maps, and every method may throw Exception. Paged lists have
 * companion count methods, such as selectTopPrizeInfo with selectTopPrizeInfoCount and
 * selectNewPrizeInfo with selectNewPrizeInfoCount, each pair taking a params Map.
 */
package com.torsalix.lottery.service;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.LotteryBuyNumber;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Return types vary: selectByTime gives a typed Map<String, Object>, selectJoinUnitedUser a
 * List<String>, the lottery-number queries Lists of LotteryBuyNumber, and most others raw Maps.
 */
public interface LogInfoService {
	/**
	 * The only method here taking the user ID as a Long; danmaiIsNotprized and hemaiIsNotprized
	 * take it as a String. Paging comes in through a PaginationBean rather than Map entries.
	 */
	List<Map> logSelect(Long UserID, String logTye, String logStartDate,
			PaginationBean pagination)
	throws Exception;

	/**
	 * Map-driven overload of the same name; queryLogForListCount also takes a Map, so one params
	 * Map can serve for a page and for its total.
	 */
	public List<Map> logSelect(Map paramsMap) throws Exception;

	int queryLogForListCount(Map paramsMap) throws Exception;

	/**
	 * 添加查看加款详情service
	 */
	Map selectaddmoneyLogById(String id) throws Exception;

	/**
	 * 我的奖金查看方案 单买
	 */
	Map selectprizeLogByIdDanmai(String id) throws Exception;

	/**
	 * 我的奖金我的合买面查看合买方案
	 */
	Map selectprizeLogByIdHemai(String id) throws Exception;

	/**
	 * 单买数据查看购买详情
	 */
	Map selectdanmaiById(String id) throws Exception;

	/**
	 * 查看我的奖金提现详情
	 */
	Map selectencashLogById(String id) throws Exception;

	/**
	 * 查看我的收藏详情
	 */
	Map selectfanganshoucangById(String id) throws Exception;

	/**
	 * 查看发起的合买详情
	 */
	Map selecthemaiById(Map paramters) throws Exception;

	/**
	 * 获得彩票类型
	 */
	List<Map> lotteryTypeSelect() throws Exception;

	/**
	 * 查看开奖结果
	 */
	List<Map> frontPrizeNumber(Map paramsMap) throws Exception;

	/**
	 * 查看 前台开奖公告
	 */
	List<Map> frontPrezeLog(String Id) throws Exception;

	/**
	 * 删除收藏
	 */
	void fanganDelete(String Id) throws Exception;

	/**
	 * 查看上一期开奖号 遗漏页面开奖时用到
	 */
	List<Map> selectprizeNumber(String Id) throws Exception;

	/**
	 * 查看开奖期数
	 */
	List<Map> lotteryDate(String Id) throws Exception;

	/**
	 * 查看合买推荐 查看我的合买
	 */
	List<Map> hemaituijian(String Id) throws Exception;

	/**
	 * 首页合买推荐
	 */
	List<Map> hallhemaituijian(String Id) throws Exception;

	/**
	 * Takes no arguments, while hemaituijianMany takes a PaginationBean, so this count cannot
	 * depend on the page requested.
	 */
	Integer queryhemaituijianManyCount() throws Exception;

	/**
	 * 合买推荐更多
	 */
	List<Map> hemaituijianMany(PaginationBean pagination) throws Exception;

	/**
	 * 公示排行
	 */
	List<Map> publicPrize(Map params) throws Exception;

	/**
	 * 最新开奖公告
	 */
	List<Map> newestPrize() throws Exception;

	/**
	 * 查看我的奖金中方案用户选择的号码
	 */
	List<LotteryBuyNumber> queryLotteryNumberListSelect(String lotteryID)
			throws Exception;

	/**
	 * 查看我的奖金中方案用户选择的号码 （复式）
	 */
	Map queryLotteryNumberListSelect(HttpServletRequest request, Map params)
			throws Exception;

	/**
	 * Takes a String lotteryID and returns a List, like the one-argument
	 * queryLotteryNumberListSelect, whereas the overload taking the request and a params Map
	 * returns a raw Map.
	 */
	List<LotteryBuyNumber> queryFushiLotteryNumberListSelect(String lotteryID)
			throws Exception;

	/**
	 * 查看我的奖金中方案用户选择的号码 （单式）
	 */
	List<LotteryBuyNumber> queryLotteryNumberHemaiListSelect(String lotteryID)
			throws Exception;

	/**
	 * 查看我的奖金中方案用户选择的号码 （复式）
	 */
	List<LotteryBuyNumber> queryFushiHemaiLotteryNumberListSelect(String lotteryID)
			throws Exception;

	/**
	 * 查看上一期开奖号 合买遗漏
	 */
	List<Map> selectprizeNumberHemai(String Id) throws Exception;

	/**
	 * 查看所有最新开奖公告
	 */
	List<Map> selectAllpaihang(String lotteryId) throws Exception;

	/**
	 * 查看最新开奖排行实体数据
	 */
	List<Map> selectprizeNumberZuijia(String lotteryId) throws Exception;

	/**
	 * 查看上一期合买开奖号 合买公示
	 */
	List<Map> selectprizeNumberHemaiZuijia(String lotteryId) throws Exception;

	/**
	 * 查看15选5是否有单买数据
	 */
	List<Map> selectTeshuExits15choose5(String lotteryId) throws Exception;

	/**
	 * 查看15选5的单买排行数据
	 */
	List<Map> selectTeshuExits15choose5Danmai(String lotteryId) throws Exception;

	/**
	 * 方案查看开奖页面
	 */
	List<Map> lotteryTypeSelectPeriodsname(String lotteryId) throws Exception;

	/**
	 * 查看所有最近 单买没有兑奖的方案
	 */
	List<Map> danmaiIsNotprized(String userID) throws Exception;

	/**
	 * 查看所有最近 合买没有兑奖的方案
	 */
	List<Map> hemaiIsNotprized(String userID) throws Exception;

	/**
	 * 当有退款的数据的时候，更新退款的标志。
	 */
	void updateReturnbackState(Map paramsMap) throws Exception;

	/**
	 * 根据时间以及类型进行查找数据
	 */
	Map<String, Object> selectByTime(HttpServletRequest request,
			String logStartDate, String logEndDate, String logType, Long userID)
			throws Exception;

	/**
	 * 对于合买，查找实际参与合买的用户。
	 */
	List<String> selectJoinUnitedUser(String recordId) throws Exception;

	/**
	 * 查找一个期数信息
	 */
	public Map selectPeriodsInfor(Map params) throws Exception;

	/**
	 * 栏目开奖排行
	 */
	List<Map> selectAllpaihangForLanmu(String lotteryId) throws Exception;

	/**
	 * 公告滚动
	 */
	List<Map> selectPaiHangGundong(String lotteryId) throws Exception;

	/**
	 * 
	 * 描述：查看奖金排行榜
	 */
	List<Map> selectTopPrizeInfo(Map params) throws Exception;

	/**
	 * 
	 * 描述：查看奖金排行榜记录数
	 */
	int selectTopPrizeInfoCount(Map params) throws Exception;

	/**
	 * 
	 * 描述：查看新幸运之星
	 */
	List<Map> selectNewPrizeInfo(Map params) throws Exception;

	/**
	 * 
	 * 描述：查看新幸运之星记录数
	 */
	int selectNewPrizeInfoCount(Map params) throws Exception;
}
