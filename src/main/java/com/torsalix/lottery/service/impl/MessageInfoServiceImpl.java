/*
 * Stores and reads messages between users. messageInfo holds each note with the author's
 * sendState, which is 0 for a draft, 1 for sent and 2 for sent but deleted by the author.
 * messageIsSend holds one delivery row per recipient, with a read flag. The shared FROM fragments,
 * the dates filter and the params helper keep the list, count and delete queries on the same
 * conditions. Sending saves the note first and then adds the delivery rows using the noteID that
 * save set.
 */
package com.torsalix.lottery.service.impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.MessageInfo;
import com.torsalix.lottery.service.MessageInfoService;

public class MessageInfoServiceImpl extends JdbcDaoSupport implements MessageInfoService {
	/** 发件箱/草稿箱 */
	private static final String SENT = " FROM messageInfo m WHERE m.userID = :userID AND m.sendState = :sendState";
	/** 收件箱 */
	private static final String INBOX = " FROM messageIsSend s JOIN messageInfo m ON m.noteID = s.noteID"
			+ " WHERE s.userID = :userID";
	/**
	 * Inbox rows carry the recipient's read flag as recieveState.
	 */
	private static final String INBOX_ROW = "SELECT m.*, s.noteStateID AS recieveState" + INBOX;
	/**
	 * Maps result columns onto MessageInfo properties by name.
	 */
	private static final BeanPropertyRowMapper<MessageInfo> MAPPER = new BeanPropertyRowMapper<MessageInfo>(
			MessageInfo.class);

	public Map sendMessage(MessageInfo messageInfo, Long id) throws Exception {
		// Splits the recipient list on commas, trimming and dropping empty tokens; the
		// LinkedHashSet removes duplicates, so "3, 5,3" gives 3 and 5.
		Set<String> receivers = new LinkedHashSet<String>(
				Arrays.asList(StringUtils.tokenizeToStringArray(messageInfo.getRecieveUserID(), ",")));
		if (receivers.isEmpty()) {
			return result("没有收件人", null);
		}
		Map params = new HashMap();
		params.put("ids", receivers);
		// IDs are compared as text. Fewer matches than distinct recipients means at least one is
		// unknown, and nothing is saved.
		if (named().queryForObject("SELECT COUNT(*) FROM users WHERE CAST(userID AS VARCHAR) IN (:ids)", params,
				Integer.class) < receivers.size()) {
			return result("收件人不存在", null);
		}
		// save sets noteID on messageInfo, and the delivery rows below use it.
		Map result = save(messageInfo, id, 1);
		if ("success".equals(result.get("result"))) {
			for (String receiver : receivers) {
				// One delivery row is added per distinct recipient.
				getJdbcTemplate().update("INSERT INTO messageIsSend (noteID, userID) VALUES (?, ?)",
						messageInfo.getNoteID(), receiver);
			}
		}
		return result;
	}

	public Map stateSave(MessageInfo messageInfo, Long id) throws Exception {
		// Clearing noteID forces save to insert a new draft.
		messageInfo.setNoteID(null);
		return save(messageInfo, id, 0);
	}

	/**
	 * noteID is kept, so an existing draft is updated.
	 */
	public Map stateSaveTwo(MessageInfo messageInfo, Long id) throws Exception {
		return save(messageInfo, id, 0);
	}

	/** 没有 noteID 时新建，否则更新用户 id 自己的草稿 */
	private Map save(MessageInfo m, Long id, int sendState) {
		// Owner and state come from the arguments and override what the bean held.
		m.setUserID(id);
		m.setSendState(sendState);
		BeanPropertySqlParameterSource params = new BeanPropertySqlParameterSource(m);
		if (m.getNoteID() == null) {
			KeyHolder key = new GeneratedKeyHolder();
			named().update("INSERT INTO messageInfo (userID, sendState, title, content, recieveUserID)"
					+ " VALUES (:userID, :sendState, :title, :content, :recieveUserID)", params, key,
					new String[] { "noteID" });
			// The generated noteID is read back into the bean.
			m.setNoteID(key.getKey().longValue());
		} else if (named().update("UPDATE messageInfo SET sendState = :sendState, title = :title, content = :content,"
				+ " recieveUserID = :recieveUserID, logChangeTime = CURRENT_TIMESTAMP"
				+ " WHERE noteID = :noteID AND userID = :userID AND sendState = 0", params) == 0) {
			// The update matches only an unsent draft of this user, so a sent note or another
			// user's note lands here.
			return result("草稿不存在", null);
		}
		return result("success", m.getNoteID());
	}

	private Map result(String result, Long noteID) {
		Map map = new HashMap();
		map.put("result", result);
		map.put("noteID", noteID);
		return map;
	}

	/** id: userID、sendState，可选 messageInfoStartDate、messageInfoEndDate */
	public List<MessageInfo> selectStateSave(Map id, PaginationBean pagination) throws Exception {
		// The total uses the same filters as the page query.
		pagination.setTotalNum(queryMessageForListCount(id));
		Map params = new HashMap(id);
		params.put("limit", pagination.getPageSize());
		// Pages start at 1: page 3 with a size of 10 gives offset 20.
		params.put("offset", (pagination.getPageNum() - 1) * pagination.getPageSize());
		// id must hold sendState, because SENT filters on it.
		return named().query("SELECT m.*" + dates(SENT, "m", id) + " ORDER BY m.noteID DESC LIMIT :limit OFFSET :offset",
				params, MAPPER);
	}

	/** id: userID，可选 messageInfoStartDate、messageInfoEndDate */
	public List<MessageInfo> selectReceive(Map id) throws Exception {
		// Newest delivery comes first.
		return named().query(dates(INBOX_ROW, "s", id) + " ORDER BY s.noteSendID DESC", id, MAPPER);
	}

	/** messageInfoType 为 receive 时按收件箱查看（并标为已读），否则按发件人查看 */
	public Map selectStateSaveByID(String id, String messageInfoStartDate, String messageInfoEndDate,
			String messageInfoType, Long loginID) throws Exception {
		Map params = params(loginID, id);
		// The author view swaps the state filter for a note ID, so only the author's own note is
		// found.
		String sql = "SELECT m.*" + SENT.replace("m.sendState = :sendState", "m.noteID = :noteID");
		if ("receive".equals(messageInfoType)) {
			// Marks the note read before the select, so the returned recieveState is already 1.
			named().update("UPDATE messageIsSend SET noteStateID = 1, logChangeTime = CURRENT_TIMESTAMP"
					+ " WHERE userID = :userID AND noteID = :noteID", params);
			sql = INBOX_ROW + " AND m.noteID = :noteID";
		}
		List<Map<String, Object>> rows = named().queryForList(sql, params);
		// Returns null when the user has no such note.
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** 删除 loginID 的草稿和收件，发件只标为已删除（收件人仍有）：id 为空时按日期删除 */
	public int deleteSave(String id, String messageInfoStartDate, String messageInfoEndDate, Long loginID)
			throws Exception {
		// An empty id means no note filter. With neither an id nor dates, all of the user's
		// drafts, sent notes and inbox rows are affected.
		Map params = params(loginID, ObjectUtils.isEmpty(id) ? null : id);
		params.put("messageInfoStartDate", messageInfoStartDate);
		params.put("messageInfoEndDate", messageInfoEndDate);
		String byID = params.get("noteID") == null ? "" : " AND noteID = :noteID";
		// Sums the rows touched by three statements: drafts deleted, sent notes set to 2 and
		// dropped from the sent list, and the user's inbox rows deleted.
		return named().update(dates("DELETE FROM messageInfo m WHERE sendState = 0 AND userID = :userID" + byID, "m", params), params)
				+ named().update(dates("UPDATE messageInfo m SET sendState = 2, logChangeTime = CURRENT_TIMESTAMP"
						+ " WHERE sendState = 1 AND userID = :userID" + byID, "m", params), params)
				+ named().update(dates("DELETE FROM messageIsSend s WHERE userID = :userID" + byID, "s", params), params);
	}

	public int queryMessageForListCount(Map paramsMap) throws Exception {
		return count(SENT, "m", paramsMap);
	}

	public int queryMessageForReceiveListCount(Map paramsMap) throws Exception {
		return count(INBOX, "s", paramsMap);
	}

	public int queryMessageReceiveForListCount(Long userID) throws Exception {
		// No date keys are in params, so no date filter is added.
		return count(INBOX, "s", params(userID, null));
	}

	public Integer selectNotReadMessagesCount(String userId) throws Exception {
		// Unread means noteStateID 0.
		return count(INBOX + " AND s.noteStateID = 0", "s", params(userId, null));
	}

	public void updateNoteReadStatusByUserID(String userID) throws Exception {
		// Marks all of the user's unread deliveries read at once.
		getJdbcTemplate().update("UPDATE messageIsSend SET noteStateID = 1, logChangeTime = CURRENT_TIMESTAMP"
				+ " WHERE userID = ? AND noteStateID = 0", userID);
	}

	private int count(String from, String alias, Map params) {
		// Uses the same FROM and date filter as the list queries, under COUNT.
		return named().queryForObject("SELECT COUNT(*)" + dates(from, alias, params), params, Integer.class);
	}

	/** 加上可选的日期条件（alias 表的 logCreateTime） */
	private String dates(String sql, String alias, Map params) {
		// Only the date part is compared, so an end date includes that whole day.
		String date = " AND CAST(" + alias + ".logCreateTime AS DATE) ";
		// ObjectUtils.isEmpty treats both null and an empty string as absent.
		if (!ObjectUtils.isEmpty(params.get("messageInfoStartDate"))) {
			sql += date + ">= :messageInfoStartDate";
		}
		if (!ObjectUtils.isEmpty(params.get("messageInfoEndDate"))) {
			sql += date + "<= :messageInfoEndDate";
		}
		return sql;
	}

	private Map params(Object userID, Object noteID) {
		Map params = new HashMap();
		params.put("userID", userID);
		params.put("noteID", noteID);
		return params;
	}

	private NamedParameterJdbcTemplate named() {
		// Each call wraps the shared JdbcTemplate anew.
		return new NamedParameterJdbcTemplate(getJdbcTemplate());
	}
}
