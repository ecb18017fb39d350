/*
 * Covers MessageInfoService's message flow between users: sending with recipient checks, the
 * recipient's inbox and read state, the sender's sent box and deletion, and drafts saved twice.
 * Messages are addressed by noteID. Each box is queried through a map holding userID and, for
 * saved messages, sendState.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.MessageInfo;
import com.torsalix.lottery.service.MessageInfoService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MessageInfoServiceImplTest {
	@Autowired
	MessageInfoService service;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void sendReadAndRefuse() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts) VALUES (80801, 'i8from'), (80802, 'i8to')");
		MessageInfo m = new MessageInfo();
		m.setTitle("i8hi");
		// Recipients are a comma-separated id list, and the unknown 80899 refuses the whole send.
		m.setRecieveUserID("80802,80899");
		assertEquals("收件人不存在", service.sendMessage(m, 80801L).get("result"));
		// A blank list counts as no recipient.
		m.setRecieveUserID(" ");
		assertEquals("没有收件人", service.sendMessage(m, 80801L).get("result"));
		m.setRecieveUserID("80802");
		Map result = service.sendMessage(m, 80801L);
		assertEquals("success", result.get("result"));
		String id = result.get("noteID").toString();
		Map box = new HashMap();
		box.put("userID", 80802L);
		// A new message arrives unread, with state "0".
		assertEquals("0", service.selectReceive(box).get(0).getRecieveState());
		assertEquals(1, (int) service.selectNotReadMessagesCount("80802"));
		// The sender opening the note as "receive" gets null; only the recipient can.
		assertNull(service.selectStateSaveByID(id, null, null, "receive", 80801L));
		// The recipient's read sets recieveState to 1 and clears the unread count.
		assertEquals(1, service.selectStateSaveByID(id, null, null, "receive", 80802L).get("recieveState"));
		assertEquals(0, (int) service.selectNotReadMessagesCount("80802"));
		box.put("userID", 80801L);
		// sendState 1 selects sent messages.
		box.put("sendState", 1);
		PaginationBean page = new PaginationBean();
		assertEquals("i8hi", service.selectStateSave(box, page).get(0).getTitle());
		// selectStateSave fills the total count into the PaginationBean passed in.
		assertEquals(1, page.getTotalNum());
		// Deleting from the sender's side leaves the recipient's copy. The sent count drops to 0,
		// while 80802 still has one received.
		service.deleteSave(id, null, null, 80801L);
		assertEquals(0, service.queryMessageForListCount(box));
		assertEquals(1, service.queryMessageReceiveForListCount(80802L));
	}

	@Test
	public void draftSavedAndSavedAgain() throws Exception {
		MessageInfo m = new MessageInfo();
		m.setTitle("i8d1");
		// The draft's owner, 80803, is not seeded in users.
		Object noteID = service.stateSave(m, 80803L).get("noteID");
		m.setTitle("i8d2");
		// stateSaveTwo on the same MessageInfo keeps the noteID and overwrites the title.
		assertEquals(noteID, service.stateSaveTwo(m, 80803L).get("noteID"));
		Map box = new HashMap();
		box.put("userID", 80803L);
		// sendState 0 selects drafts.
		box.put("sendState", 0);
		assertEquals("i8d2", service.selectStateSave(box, new PaginationBean()).get(0).getTitle());
	}
}
