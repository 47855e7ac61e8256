/*
 * Parses a raw JSON message, reads MsgType to choose an entity class and calls the bound
 * MessageListener in order: befor, then the callback for that type, then after. EVENT messages go
 * through eventEntityConvert, which chooses by the Event field in the same way. bindingListener
 * must run before preConvert, or the first listener call throws NullPointerException. The mapper
 * is static and shared by every instance.
 */
package com.rl.miniapp;

import com.rl.miniapp.receive.RImageEntity;
import com.rl.miniapp.receive.RMiniProgramPageEntity;
import com.rl.miniapp.receive.RTextEntity;
import com.rl.miniapp.receive.event.UserEnterTempsession;

import java.io.IOException;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

public class MessageConvert {
    static ObjectMapper objectMapper = new ObjectMapper();

    private MessageListener ml;

    public void preConvert(String message, String echostr) throws IOException {
        // readTree throws IOException on malformed JSON; if MsgType is missing, get returns null
        // and getTextValue throws NullPointerException.
        JsonNode brmJson = objectMapper.readTree(message);
        System.out.println("brmJson:" + brmJson);

        // Stays null on the default branch, so after() then receives null.
        BaseReceiveMessage brm = null;

        // each listener callback gets its own freshly parsed instance
        final BaseReceiveMessage.ReceiveTypeEnum messageType = BaseReceiveMessage.ReceiveTypeEnum.getEnumByType(brmJson.get("MsgType").getTextValue());
        switch (messageType) {
            case TEXT:
                RTextEntity beforeTe = objectMapper.readValue(brmJson, RTextEntity.class);
                this.ml.befor(beforeTe);

                RTextEntity te = objectMapper.readValue(brmJson, RTextEntity.class);
                this.ml.text(te);

                brm = objectMapper.readValue(brmJson, RTextEntity.class);
                break;
            case IMAGE:

                RImageEntity beforeIe = objectMapper.readValue(brmJson, RImageEntity.class);
                this.ml.befor(beforeIe);

                RImageEntity ie = objectMapper.readValue(brmJson, RImageEntity.class);
                this.ml.image(ie);

                brm = objectMapper.readValue(brmJson, RImageEntity.class);
                break;
            case MINIPROGRAMPAGE:
                RMiniProgramPageEntity beforePe = objectMapper.readValue(brmJson, RMiniProgramPageEntity.class);
                this.ml.befor(beforePe);

                RMiniProgramPageEntity pe = objectMapper.readValue(brmJson, RMiniProgramPageEntity.class);
                this.ml.miniProgramPage(pe);

                brm = objectMapper.readValue(brmJson, RMiniProgramPageEntity.class);
                break;
            case EVENT:
                brm = this.eventEntityConvert(brmJson);
                break;
            // Reached only for a ReceiveTypeEnum constant with no case here; the listener gets no
            // befor or type callback, only after(null).
            default:
                brm = null;
        }

        // Runs for every message that gets past the switch, events included; an exception from an
        // earlier callback skips it.
        this.ml.after(brm);
    }

    private BaseReceiveMessage eventEntityConvert(JsonNode eventJson) throws IOException {
        BaseEvent event = null;

        // An unknown Event value throws IllegalArgumentException out of preConvert, before after
        // is called.
        final BaseEvent.EventEnum ee = BaseEvent.EventEnum.getEventByType(eventJson.get("Event").getTextValue());
        switch (ee) {
            case USER_ENTER_TEMPSESSION:

                UserEnterTempsession beforeUte = objectMapper.readValue(eventJson, UserEnterTempsession.class);
                this.ml.befor(beforeUte);

                UserEnterTempsession ute = objectMapper.readValue(eventJson, UserEnterTempsession.class);
                this.ml.userEnterTempsession(ute);

                event = objectMapper.readValue(eventJson, UserEnterTempsession.class);
                break;
            default:
                event = null;
        }
        return event;
    }

    /**
     * Replaces any earlier listener, so one converter serves one listener at a time.
     */
    public void bindingListener(MessageListener ml) {
        this.ml = ml;
    }
}
