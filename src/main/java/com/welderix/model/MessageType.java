package com.welderix.model;

/**
 * One written message of message_type: title, text and the date it was saved.
 */
public class MessageType {

    private int id;
    private String messageTitle, messageContent, messageDate;

    /**
     * WriteActivity passes id 0 for a new message, and a null date when it builds one to update an
     * existing row.
     */
    public MessageType(int id, String title, String content, String date) {
        this.id = id;
        this.messageTitle = title;
        this.messageContent = content;
        this.messageDate = date;
    }

    public int getId() {
        return id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageDate() {
        return messageDate;
    }
}
