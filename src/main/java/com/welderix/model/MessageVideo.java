package com.welderix.model;

/**
 * One recorded video message of message_video: title, file path and date.
 */
public class MessageVideo {

    private int id;
    private String title, path, date;

    public MessageVideo(int id, String title, String path, String date) {
        this.id = id;
        this.title = title;
        // Absolute path of the copy in WriteActivity's private files folder. Deleting the message
        // there also deletes this file.
        this.path = path;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getDate() {
        return date;
    }
}
