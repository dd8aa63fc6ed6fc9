/*
 * Builds a fixed, in-memory catalogue of radio stations and keeps it in one static list that every
 * ListRadios object shares. Each row is an array of ten strings. In column order they hold a
 * numeric id, a display name, free-form search words, one or more stream addresses joined by '$',
 * the text "null" twice, a key of the form "xml_" plus three digits, a five-digit number, an empty
 * string, and a comma-separated list of three-digit codes. The constructor and getRadioList both
 * call generateRadioList only while the list is empty, so whichever runs first fills it and later
 * calls reuse those rows instead of appending a second copy. getRadioList returns the shared list
 * itself, so any change a caller makes to it is seen through every other instance.
 */
package ru.melvator.topfmrussia;

import java.util.ArrayList;

/**
 * Package-private, so only classes in this package can create it or read its rows. It has no
 * per-object state, so every instance reads and fills the one static list declared below.
 */
class ListRadios {
    /**
     * Declared static final with a constant initializer, which makes it a compile-time constant.
     * Classes that read it have the value 400 copied into their own compiled code rather than
     * reading it from this class at run time.
     */
    static final int COUNT_RADIOS = 400;

    /**
     * Shared by all instances and empty at class load. Its emptiness is the only signal the
     * constructor and getRadioList use to decide whether the rows still have to be built. Rows are
     * String arrays, so ids, codes and numbers are all text that callers must parse themselves.
     */
    private static ArrayList<String[]> radioList = new ArrayList<>();

    /**
     * Creating any instance makes sure the shared list is populated before the object can be used.
     * For that reason the getter's own emptiness check normally finds the rows already present.
     */
    public ListRadios() {
        // generateRadioList only appends and never clears. Without this check, each new instance
        // would add every row again and double the list. With it, the first constructor fills the
        // list and later ones leave it unchanged.
        if (radioList.size() == 0) {
            generateRadioList();
        }
    }

    /**
     * Appends the station rows in the fixed order written below. A row's index in the list is
     * therefore its position, which is unrelated to the id in column 0: index 0 has id 73 and
     * index 1 has id 146. Column 3 joins several addresses with '$'. String.split treats its
     * argument as a regular expression in which '$' means end of input, so code that splits this
     * column must escape the character.
     */
    private void generateRadioList() {
        // Shows the column layout. Id "73" gives key "xml_073", which is the id zero-padded to
        // three digits after the prefix. Column 3 has no '$', so it holds a single address, and
        // column 9 holds the single code 113.
        radioList.add(new String[]{"73","[RCM] DEEP","дип рсмдип","http://95.213.237.115:8000/rcm","null","null","xml_073","10073","","113"});
        // Column 3 holds one '$', so splitting it gives two addresses, kept in the order written.
        // Id 146 already has three digits, so its key xml_146 needs no padding.
        radioList.add(new String[]{"146","106.9 FM","106,9 фм","http://online.106i9fm.ru:8000/106i9_mp3$http://online.106i9fm.ru:8000/106i9","null","null","xml_146","10154","","105"});
        // The code column lists 113 before 111, so code lists keep the order they are written in
        // and are not sorted. Anything that compares or deduplicates them must not assume
        // ascending order.
        radioList.add(new String[]{"318","161 FM","161 фм","http://stream.161.fm:8000/128","null","null","xml_318","10359","","113,111"});
        // The two addresses use different schemes, plain http first and https second, and
        // different hosts. The addresses within one row need not share a scheme, host or port.
        radioList.add(new String[]{"647","32 Радио","32 radio три два радио","http://194.58.123.99:8000/stream$https://radiosolo.ru/radio/32radio/icecast.audio","null","null","xml_647","10312","","109"});
        // Two codes, 108 and 111, are separated by a comma with no space. This is the layout most
        // multi-code rows follow.
        radioList.add(new String[]{"630","90s Eurodance","евроденс евродэнс дэнс 90е","https://listen1.myradio24.com/5967","null","null","xml_630","10435","","108,111"});
        // Key xml_078 pads the two-digit id 78 with one leading zero. The two addresses share a
        // host and differ only in the bitrate part of the file name, 128 before 64.
        radioList.add(new String[]{"78","Best","бест фм","http://nashe1.hostingradio.ru/best-128.mp3$http://nashe1.hostingradio.ru/best-64.mp3","null","null","xml_078","10077","","105"});
        radioList.add(new String[]{"265","Biker FM","байкер фм","https://listen4.myradio24.com/69846","null","null","xml_265","10290","","109"});
        // The search words here are in Cyrillic only and add one word that is not in the display
        // name.
        radioList.add(new String[]{"75","Business FM","бизнес фм","http://bfm.hostingradio.ru:8004/fm","null","null","xml_075","10018","","104"});
        // The frequency appears twice among the search words, once with a comma and once with a
        // dot as the decimal separator. Both spellings are stored as plain text.
        radioList.add(new String[]{"161","Capital FM","капитал фм 105,3 105.3","http://icecast.vgtrk.cdnvideo.ru/capitalfmmp3","null","null","xml_161","10172","","105,111"});
        // Single address with an explicit port and a path. Key xml_193 repeats the three-digit id
        // unchanged.
        radioList.add(new String[]{"193","Classic Jazz","классик джаз","http://jfm1.hostingradio.ru:14536/ijstream.mp3","null","null","xml_193","10204","","102"});
        // Id 13 becomes key xml_013. The code column holds two codes, 105 then 115.
        radioList.add(new String[]{"13","Comedy Radio","камеди радио","http://pub0101.101.ru:8000/stream/air/aac/64/202","null","null","xml_013","10011","","105,115"});
        // The single address uses https with no explicit port, unlike the rows around it that name
        // a port.
        radioList.add(new String[]{"286","DEEP ONE","дип ван","https://stream.deep1.ru/deep1ogg","null","null","xml_286","10320","","113"});
        // Opens a run of rows whose display names share a prefix. Each has its own id and key and
        // a single address. Their ids are not consecutive (655, 656, 546, 657...), so list order
        // says nothing about id order.
        radioList.add(new String[]{"655","DFM Armin Van Buuren","дфм армин ван бюрен дифм армин ван бюрен","https://dfm-avburren.hostingradio.ru/avburren96.aacp","null","null","xml_655","10552","","111,113"});
        radioList.add(new String[]{"656","DFM Avicii","дфм авичи дифм авичи","https://dfm-avicii.hostingradio.ru/avicii96.aacp","null","null","xml_656","10613","","111"});
        // Id 546 is listed between ids 656 and 657, which shows that rows are not ordered by id.
        radioList.add(new String[]{"546","DFM Bass House","дфм басс хоусе дифм басс хоусе","https://dfm-basshouse.hostingradio.ru/basshouse96.aacp","null","null","xml_546","10225","","113"});
        radioList.add(new String[]{"657","DFM Breakbeat","дфм брейкбит дифм брейкбит","https://dfm-breakbeat.hostingradio.ru/breakbeat96.aacp","null","null","xml_657","10383","","113"});
        // The single code 106 differs from the 111 and 113 codes that most rows in this run carry.
        radioList.add(new String[]{"91","DFM Chill","дфм чилл дифм чилл","https://dfm-dfmchill.hostingradio.ru/dfmchill96.aacp","null","null","xml_091","10093","","106"});
        radioList.add(new String[]{"172","DFM Club","дфм клуб дифм клуб клаб","https://dfm-dfmclub.hostingradio.ru/dfmclub96.aacp","null","null","xml_172","10178","","111"});
        // Id 5 is a single digit, so two zeros are added to form xml_005. The row carries the two
        // codes 111 and 105, in that order.
        radioList.add(new String[]{"5","DFM Dance","дфм дэнс дифм данс денс","https://dfm.hostingradio.ru/dfm96.aacp","null","null","xml_005","10009","","111,105"});
        // The search words include a four-digit year followed by a Cyrillic suffix. This row and
        // the next both carry the codes 105 and 108.
        radioList.add(new String[]{"658","DFM Dance Gold 1990s","дфм дэнс голд 1990е дифм данс денс","https://dfm-dancegold90.hostingradio.ru/dancegold9096.aacp","null","null","xml_658","10207","","105,108"});
        radioList.add(new String[]{"659","DFM Dance Gold 2000s","дфм дэнс голд 2000е дифм данс денс","https://dfm-dancegold00.hostingradio.ru/dancegold0096.aacp","null","null","xml_659","10313","","105,108"});
        // Same search words as the two rows above apart from the year. Only the year and the other
        // columns tell these rows apart.
        radioList.add(new String[]{"660","DFM Dance Gold 2010s","дфм дэнс голд 2010е дифм данс денс","https://dfm-dancegold10.hostingradio.ru/dancegold1096.aacp","null","null","xml_660","10423","","105"});
        radioList.add(new String[]{"661","DFM Dance Gold 2020s","дфм дэнс голд 2020е дифм данс денс","https://dfm-dancegold20.hostingradio.ru/dancegold2096.aacp","null","null","xml_661","10144","","105"});
        radioList.add(new String[]{"595","DFM Dance Hall","дфм дэнс холл дифм данс холл танцы","https://dfm-dancehall.hostingradio.ru/dancehall96.aacp","null","null","xml_595","10214","","111"});
        radioList.add(new String[]{"662","DFM David Guetta","дфм дэвид гетта дифм давид гетта","https://dfm-guetta.hostingradio.ru/guetta96.aacp","null","null","xml_662","10602","","111"});
        radioList.add(new String[]{"48","DFM Deep","дфм дип дифм дип","https://dfm-dfmdeep.hostingradio.ru/dfmdeep96.aacp","null","null","xml_048","10052","","113"});
        radioList.add(new String[]{"548","DFM Disco","дфм диско дифм диско","https://dfm-disco.hostingradio.ru/disco96.aacp","null","null","xml_548","10488","","111"});
        // The two codes here are 111 and 113, and the search words include a Cyrillic word for the
        // same idea as one of the Latin words in the name.
        radioList.add(new String[]{"663","DFM Festivals Gold","дфм фестиваль голд дифм фестивал голд золото","https://dfm-festivalgold.hostingradio.ru/festivalgold96.aacp","null","null","xml_663","10545","","111,113"});
        radioList.add(new String[]{"664","DFM Future Bass","дфм фьюче бейс дифм фьючер басс","https://dfm-futurebass.hostingradio.ru/futurebass96.aacp","null","null","xml_664","10265","","113"});
        radioList.add(new String[]{"665","DFM Gangsta Deep","дфм ганста дип дифм дип","https://dfm-gangstadeep.hostingradio.ru/gangstadeep96.aacp","null","null","xml_665","10223","","113"});
        // The search words are only two short Cyrillic words, fewer than most rows in this run.
        radioList.add(new String[]{"557","DFM Hands Up","дфм дифм","https://dfm-handsup.hostingradio.ru/handsup96.aacp","null","null","xml_557","10584","","111"});
        radioList.add(new String[]{"551","DFM Insomnia","дфм инсомниа дифм бессоница","https://dfm-insomnia.hostingradio.ru/insomnia96.aacp","null","null","xml_551","10111","","113"});
        // The search words mix Cyrillic and Latin and give the same Latin phrase in two spellings,
        // with and without a space. The code list is 105 then 114.
        radioList.add(new String[]{"666","DFM K-Pop","дфм к поп дифм корейский поп korean pop k pop","https://dfm-kpop.hostingradio.ru/kpop96.aacp","null","null","xml_666","10519","","105,114"});
        radioList.add(new String[]{"550","DFM Liquid Funk","дфм ликвид фанк дифм","https://dfm-liquid.hostingradio.ru/liquid96.aacp","null","null","xml_550","10271","","113"});
        radioList.add(new String[]{"667","DFM Organic House","дфм органик хаус дифм хауз","https://dfm-organichouse.hostingradio.ru/organichouse96.aacp","null","null","xml_667","10540","","113"});
        // Codes 105 and 111; the address follows the same one-address pattern as the rest of the
        // run.
        radioList.add(new String[]{"552","DFM Pop Dance","дфм поп денс дифм поп дэнс","https://dfm-popdance.hostingradio.ru/popdance96.aacp","null","null","xml_552","10100","","105,111"});
        radioList.add(new String[]{"668","DFM Pop Gold 1990s","дфм поп голд 1990е дифм поп золото","https://dfm-popgold90.hostingradio.ru/popgold9096.aacp","null","null","xml_668","10280","","105,108"});
        radioList.add(new String[]{"669","DFM Pop Gold 2000s","дфм поп голд 2000е дифм поп золото","https://dfm-popgold00.hostingradio.ru/popgold0096.aacp","null","null","xml_669","10353","","105,108"});
        radioList.add(new String[]{"670","DFM Pop Gold 2010s","дфм поп голд 2010е дифм поп золото","https://dfm-popgold10.hostingradio.ru/popgold1096.aacp","null","null","xml_670","10253","","105"});
        radioList.add(new String[]{"671","DFM Pop Gold 2020s","дфм поп голд 2020е дифм поп золото","https://dfm-popgold20.hostingradio.ru/popgold2096.aacp","null","null","xml_671","10191","","105"});
        // The display name is a shortened spelling, while the search words hold two Cyrillic
        // spellings of the full word.
        radioList.add(new String[]{"672","DFM Prty","дфм прти дифм парти пати","https://dfm-party.hostingradio.ru/dfmparty96.aacp","null","null","xml_672","10244","","111"});
        radioList.add(new String[]{"673","DFM Psy Trance","дфм псай тренс дифм пси тренс","https://dfm-psytrance.hostingradio.ru/psytrance96.aacp","null","null","xml_673","10453","","113"});
        radioList.add(new String[]{"556","DFM Pump","дфм памп дифм","https://dfm-pump.hostingradio.ru/pump96.aacp","null","null","xml_556","10561","","113"});
        // The search words end with a Latin phrase after the Cyrillic ones, so one row holds words
        // in both scripts. The single code is 110.
        radioList.add(new String[]{"544","DFM Rap","дфм реп дифм рэп хип хоп hip hop","https://dfm-dfmrap.hostingradio.ru/dfmrap96.aacp","null","null","xml_544","10326","","110"});
        radioList.add(new String[]{"596","DFM Remake","дфм ремэйк дифм ремэйк ремейк","https://dfm-remake.hostingradio.ru/remake96.aacp","null","null","xml_596","10456","","111"});
        // Id 68 is padded to xml_068, like the other two-digit ids.
        radioList.add(new String[]{"68","DFM Russian Dance","дфм русский денс дифм рашн дэнс","https://dfm-dfmrusdance.hostingradio.ru/dfmrusdance96.aacp","null","null","xml_068","10061","","111"});
        radioList.add(new String[]{"674","DFM Russian Gold","дфм русское золото дифм рашн голд","https://dfm-russiangold.hostingradio.ru/russiangold96.aacp","null","null","xml_674","10166","","105"});
        radioList.add(new String[]{"675","DFM Slap Bass","дфм слэп бейс дифм слап басс","https://dfm-slapbass.hostingradio.ru/slapbass96.aacp","null","null","xml_675","10440","","113"});
        radioList.add(new String[]{"554","DFM Tech House","дфм теч хаус дифм тек хаус","https://dfm-techhouse.hostingradio.ru/techhouse96.aacp","null","null","xml_554","10493","","113"});
        radioList.add(new String[]{"676","DFM The Prodigy","дфм продиджи дифм продиджи","https://dfm-prodigy.hostingradio.ru/prodigy96.aacp","null","null","xml_676","10366","","113"});
        // The display name contains the Cyrillic letter ё inside a Latin word, while the search
        // words use Cyrillic spellings. An exact comparison against the name has to include that
        // letter.
        radioList.add(new String[]{"677","DFM Tiёsto","дфм тиесто дифм тьесто","https://dfm-tiesto.hostingradio.ru/tiesto96.aacp","null","null","xml_677","10426","","111,113"});
        radioList.add(new String[]{"204","DFM Trap","дфм трап дифм трап","https://dfm-dfmtrap.hostingradio.ru/dfmtrap96.aacp","null","null","xml_204","10235","","113"});
        radioList.add(new String[]{"555","DFM Vocal Drum","дфм вокал драм дифм","https://dfm-drum.hostingradio.ru/drum96.aacp","null","null","xml_555","10412","","113"});
        radioList.add(new String[]{"553","DFM Vocal Trance","дфм транс дифм вокал транс","https://dfm-trance.hostingradio.ru/trance96.aacp","null","null","xml_553","10130","","113"});
        // The display name switches from a Latin prefix to Cyrillic words, and the search words
        // end with a Latin word.
        radioList.add(new String[]{"545","DFM Грустный Дэнс","дфм грустный дэнс дифм грустный дэнс dance","https://dfm-saddance.hostingradio.ru/saddance96.aacp","null","null","xml_545","10447","","111"});
        // The display name contains a hyphenated Cyrillic suffix. The codes are 108 then 111.
        radioList.add(new String[]{"65","DFM Дискач 90-х","дфм дискач 90-х дифм дискач 90-е disco","https://dfm-disc90.hostingradio.ru/disc9096.aacp","null","null","xml_065","10067","","108,111"});
        radioList.add(new String[]{"598","DFM Кальян Рэп","дфм кальян реп дифм кальян рэп хип хоп hip hop","https://dfm-kalianrap.hostingradio.ru/kalianrap96.aacp","null","null","xml_598","10337","","110"});
        // The display name ends with a space and the code column is the empty string, so this row
        // has no codes. Splitting the empty string with String.split yields one empty element, and
        // Integer.parseInt rejects that element with NumberFormatException.
        radioList.add(new String[]{"678","DFM Русский Рейв ","дфм русский рейв дифм russian rave","https://dfm-russianrave.hostingradio.ru/russianrave96.aacp","null","null","xml_678","10509","",""});
        // The address is a bare IPv4 address with a port and no host name.
        radioList.add(new String[]{"220","Dubstep Light","дабстеп","http://198.15.94.34:8018/stream","null","null","xml_220","10240","","113"});
        radioList.add(new String[]{"391","Elit FM","элит фм","http://77.75.129.217:8004/elit.mp3","null","null","xml_391","10437","","105"});
        // Id 6 gives xml_006. The search words include a three-letter Latin abbreviation next to
        // the Cyrillic spellings.
        radioList.add(new String[]{"6","Energy","энерджи енерги nrg","http://pub0101.101.ru:8000/stream/air/aac/64/99","null","null","xml_006","10003","","105,111"});
        // The search-words column is the empty string, so this row has no search text beyond its
        // display name. Two addresses follow.
        radioList.add(new String[]{"442","Essential","","https://listen.myrh.ru/radioessential$https://a9.radioheart.ru:9010/radioessential","null","null","xml_442","10499","","105,111"});
        // The display name mixes a Latin word and a Cyrillic word, while the search words here are
        // Latin only.
        radioList.add(new String[]{"294","Essential Классик","klassik classic","http://jfm1.hostingradio.ru:14536/ecstream.mp3","null","null","xml_294","10332","","103"});
        // Two addresses on different hosts. The search words include a second, longer name in both
        // Latin and Cyrillic form, so they reach beyond the display name.
        radioList.add(new String[]{"574","Fomenko FM","фоменко фм fomenko fake radio фоменко фэйк радио","https://pub0302.101.ru:8443/stream/personal/aacp/64/933259$https://reshun.ru/russia/fomenko-feik-radio/icecast.audio","null","null","xml_574","10444","","115"});
        radioList.add(new String[]{"340","Fresh","фреш","http://fresh.volna.top/Fresh","null","null","xml_340","10389","","105"});
        // The address path ends in a short word with no file extension.
        radioList.add(new String[]{"531","Gimadut Radio Book","радио книга","http://gimadut.ddns.net:8000/book","null","null","xml_531","10608","","104"});
        radioList.add(new String[]{"482","Gold FM","голд фм","http://79.172.8.46:8000/radio1","null","null","xml_482","10550","","108"});
        radioList.add(new String[]{"532","Graal Radio Club","грааль радио клуб","http://graalradio.com:8123/club","null","null","xml_532","10609","","113"});
        // Empty search words and three addresses, so '$' appears twice in column 3.
        radioList.add(new String[]{"511","GTI","","https://listen.gtiradio.ru/radiomid$https://listen.gtiradio.ru/radiolow$http://radio.globaltranceinvasion.com:8000/radiohi","null","null","xml_511","10580","","111"});
        radioList.add(new String[]{"106","Heart FM","фм","http://gtrk22.ru:8000/HFMhigh","null","null","xml_106","10115","","105"});
        radioList.add(new String[]{"619","Hip Hop Radio","хип хоп радио хип-хоп радио rap rep","https://tntradio.hostingradio.ru:8027/hhr128.mp3","null","null","xml_619","10402","","110"});
        // The second address ends with a slash followed by a semicolon. The column keeps that
        // character as written, so anything built from the address includes it.
        radioList.add(new String[]{"383","Imagination","","http://217.70.28.155:8004/radio128aac$http://217.70.28.155:8002/;","null","null","xml_383","10208","","111"});
        // Another row with empty search words, and its single address has a port and a one-word
        // path.
        radioList.add(new String[]{"413","InSTYLE","","http://s02.radio-tochka.com:5060/radio","null","null","xml_413","10472","","105"});
        radioList.add(new String[]{"631","ISKRA FM","искра фм deep house дип хаус","https://c32.radioboss.fm:18309/stream","null","null","xml_631","10470","","113"});
        // Two addresses on one host whose file names differ only by 128 and 64.
        radioList.add(new String[]{"56","Jazz FM","джаз фм","http://nashe1.hostingradio.ru/jazz-128.mp3$http://nashe1.hostingradio.ru/jazz-64.mp3","null","null","xml_056","10058","","102"});
        radioList.add(new String[]{"402","Jazz Legends","джаз легенды джаза","http://jfm1.hostingradio.ru:14536/jlstream.mp3","null","null","xml_402","10461","","102"});
        radioList.add(new String[]{"409","Jazz Vocals","джаз вокал","http://jfm1.hostingradio.ru:14536/jvstream.mp3","null","null","xml_409","10467","","102"});
        radioList.add(new String[]{"227","KFC FM","кфс фм yum fm юм фм","https://yumfm.hostingradio.ru:8020/yumfm128.mp3","null","null","xml_227","10247","","105"});
        // The search words mix Cyrillic words with the English word for children; the single code
        // is 101.
        radioList.add(new String[]{"364","KIDS HITS","детские хиты дети","http://92.255.229.74:8000/kids-hits-junior","null","null","xml_364","10341","","101"});
        radioList.add(new String[]{"509","Land FM","лэнд фм","http://landfm.com:8000/listen","null","null","xml_509","10578","","111"});
        radioList.add(new String[]{"214","Life","лайф","http://s1.radioheart.ru:8019/nonstop","null","null","xml_214","10233","","111"});
        // Three addresses: the first two differ in scheme and host, and the third also changes the
        // codec and rate in the path.
        radioList.add(new String[]{"44","Like FM","лайк фм","http://ic6.101.ru:8000/stream/air/aac/64/219$https://pub0301.101.ru:8443/stream/air/aac/64/219$https://pub0301.101.ru:8443/stream/air/mp3/256/219","null","null","xml_044","10034","","105"});
        radioList.add(new String[]{"644","Lounge Luxury Radio","лаундж лакшери радио релакс relax","http://188.40.109.114:8000/ices1","null","null","xml_644","10414","","106"});
        // Three addresses; the second has only a host and port with no path at all.
        radioList.add(new String[]{"25","Love Radio","лав радио","https://microit2.n340.com:8443/bmK1m0QZsfbArN6R_12_love_64$http://109.196.143.92:8005$http://love.trkeurasia.ru:8000/love24aac","null","null","xml_025","10007","","105,111"});
        radioList.add(new String[]{"141","L-radio","эльрадио","https://air.unmixed.ru/lradio256","null","null","xml_141","10149","","111"});
        // The codes 113 then 106 are another case of a list that is not ascending.
        radioList.add(new String[]{"345","M.Deep Radio","дип радио","https://deephouse.ovh/live","null","null","xml_345","10393","","113,106"});
        radioList.add(new String[]{"535","Mariinsky FM","мариинский фм","https://radio.mariinsky.ru/stream","null","null","xml_535","10612","","103"});
        // Two addresses: the first is plain http on a bare IP address, the second https on a named
        // host.
        radioList.add(new String[]{"34","Maximum","максимум","http://217.77.59.76:8000/RM-128$https://maximum.hostingradio.ru/maximum96.aacp","null","null","xml_034","10031","","109"});
        radioList.add(new String[]{"363","Maximum '90е","максимум 90е","https://maximum90.hostingradio.ru/maximum9096.aacp","null","null","xml_363","10321","","108"});
        radioList.add(new String[]{"423","Maximum Depeche Mode","максимум дм депеш мод depeche mode","https://depechemode.hostingradio.ru/depechemode96.aacp","null","null","xml_423","10410","","109"});
        radioList.add(new String[]{"632","Maximum Heavy Monday","максимум хэви мандей хэви металл","https://heavymonday.hostingradio.ru/heavymonday96.aacp","null","null","xml_632","10459","","109"});
        radioList.add(new String[]{"432","Maximum Metallica","максимум металлика","https://metallica.hostingradio.ru/metallica96.aacp","null","null","xml_432","10506","","109"});
        radioList.add(new String[]{"291","Maximum Rock Hits","максимум рок хиты","https://rockhits.hostingradio.ru/rockhits96.aacp","null","null","xml_291","10199","","109"});
        radioList.add(new String[]{"633","Maximum Миллениум","максимум millenium","https://millenium.hostingradio.ru/millenium96.aacp","null","null","xml_633","10292","","109"});
        radioList.add(new String[]{"634","Maximum Регби","максимум регби maximum rugby maximum regbi","https://rugby.hostingradio.ru/rugby96.aacp","null","null","xml_634","10544","","109"});
        // Another row with empty search words. Key xml_121 matches id 121 directly.
        radioList.add(new String[]{"121","mCm","","http://webradio.mcm.fm:10000/hit128","null","null","xml_121","10309","","105"});
        // The search words carry the frequency three ways: digits only, with a comma and with a
        // dot.
        radioList.add(new String[]{"177","Megapolis FM","мегаполис фм 895 89,5 89.5","http://mgps.fmstream.ru:8010/megapolis-48.aac","null","null","xml_177","10146","","105,111"});
        // The address path contains a semicolon before the file name, kept as part of the text.
        radioList.add(new String[]{"218","Metro","метро","http://stream.radiometro.ru:8230/;stream.mp3","null","null","xml_218","10205","","111"});
        radioList.add(new String[]{"233","Mix FM","микс фм","http://radio.gubernia.com:8000/radio4$http://radio.gubernia.com:8000/radio3","null","null","xml_233","10254","","105"});
        radioList.add(new String[]{"478","Mixadance FM","миксадэнс фм","http://stream.mixadance.fm:8000/mixadance","null","null","xml_478","10541","","111"});
        radioList.add(new String[]{"495","Motoradio","моторадио","http://stream.motoradio.online:8000/std-aac","null","null","xml_495","10568","","109"});
        radioList.add(new String[]{"513","NEVSKY FM","невский фм","http://radionevskyfm.ru:8000/radio","null","null","xml_513","10582","","105"});
        radioList.add(new String[]{"301","NewTone FM","ньютон фм","http://play.newtone.fm/live_00","null","null","xml_301","10340","","105"});
        // The two codes 111 and 113 are written with 111 first here.
        radioList.add(new String[]{"404","Noise FM","ноис фм","https://play.sas-media.ru/play","null","null","xml_404","10463","","111,113"});
        radioList.add(new String[]{"139","Premium","премиум","http://listen.rpfm.ru:9000/premium128","null","null","xml_139","10145","","111"});
        // Opens a run of rows that each hold three addresses on one host: a base path, the same
        // path with a codec and rate suffix, and the same path with a rate suffix.
        radioList.add(new String[]{"234","PromoDJ 186mph","промодиджей 186","http://radio.promodj.com/186mph$http://radio.promodj.com/186mph-aac-64$http://radio.promodj.com/186mph-192","null","null","xml_234","10256","","113"});
        radioList.add(new String[]{"212","PromoDJ 300kmh","промодиджей 300км","http://radio.promodj.com/300kmh$http://radio.promodj.com/300kmh-aac-64$http://radio.promodj.com/300kmh-192","null","null","xml_212","10230","","113"});
        radioList.add(new String[]{"208","PromoDJ Channel 5","промодиджей чаннел 5","http://radio.promodj.com/channel5$http://radio.promodj.com/channel5-aac-64$http://radio.promodj.com/channel5-192","null","null","xml_208","10221","","111"});
        radioList.add(new String[]{"51","PromoDJ Deep","промодиджей дип","http://radio.promodj.com/deep$http://radio.promodj.com/deep-aac-64$http://radio.promodj.com/deep-192","null","null","xml_051","10091","","113"});
        radioList.add(new String[]{"105","PromoDJ Dubstep","промодиджей дабстеп","http://radio.promodj.com/dubstep$http://radio.promodj.com/dubstep-aac-64$http://radio.promodj.com/dubstep-192","null","null","xml_105","10114","","113"});
        radioList.add(new String[]{"114","PromoDJ Full Moon","промодиджей фулл мун","http://radio.promodj.com/fullmoon$http://radio.promodj.com/fullmoon-aac-64$http://radio.promodj.com/fullmoon-192","null","null","xml_114","10127","","113"});
        radioList.add(new String[]{"195","PromoDJ GarageFM","промодиджей гараж фм","http://radio.promodj.com/garagefm$http://radio.promodj.com/garagefm-aac-64$http://radio.promodj.com/garagefm-192","null","null","xml_195","10209","","113"});
        radioList.add(new String[]{"165","PromoDJ Klubb","промодиджей клуб клаб","http://radio.promodj.com/klubb$http://radio.promodj.com/klubb-aac-64$http://radio.promodj.com/klubb-192","null","null","xml_165","10175","","111"});
        radioList.add(new String[]{"157","PromoDJ Mini","промодиджей мини","http://radio.promodj.com/mini$http://radio.promodj.com/mini-aac-64$http://radio.promodj.com/mini-192","null","null","xml_157","10168","","113"});
        // Unlike its neighbours in this run, this row has two addresses, not three, so the address
        // count varies inside the run.
        radioList.add(new String[]{"412","PromoDJ Mixadance FM","промодиджей миксадэнс миксаденс","http://radio.promodj.com/mixadancefm$http://radio.promodj.com/mixadancefm-192","null","null","xml_412","10471","","111"});
        radioList.add(new String[]{"135","PromoDJ Nu","промодиджей ну","http://radio.promodj.com/nu$http://radio.promodj.com/nu-aac-64$http://radio.promodj.com/nu-192","null","null","xml_135","10142","","111,113"});
        radioList.add(new String[]{"174","PromoDJ Old-School","промодиджей олд скул","http://radio.promodj.com/oldschool$http://radio.promodj.com/oldschool-aac-64$http://radio.promodj.com/oldschool-192","null","null","xml_174","10181","","111"});
        radioList.add(new String[]{"376","PromoDJ Pop","промодиджей поп","http://radio.promodj.com/pop$http://radio.promodj.com/pop-aac-64$http://radio.promodj.com/pop-192","null","null","xml_376","10419","","105"});
        radioList.add(new String[]{"314","PromoDJ Strange","промодиджей стрэндж","http://radio.promodj.com/strange$http://radio.promodj.com/strange-aac-64$http://radio.promodj.com/strange-192","null","null","xml_314","10354","","113"});
        // Shares its search words with id 51 a few rows above, so search words are not unique
        // between rows.
        radioList.add(new String[]{"59","PromoDJ Too Deep","промодиджей дип","http://radio.promodj.com/toodeep$http://radio.promodj.com/toodeep-aac-64$http://radio.promodj.com/toodeep-192","null","null","xml_059","10062","","113"});
        // Same search words as id 135. Only the display name, id, key and addresses tell the two
        // rows apart.
        radioList.add(new String[]{"144","PromoDJ Too Nu","промодиджей ну","http://radio.promodj.com/toonu$http://radio.promodj.com/toonu-aac-64$http://radio.promodj.com/toonu-192","null","null","xml_144","10152","","111,113"});
        radioList.add(new String[]{"69","PromoDJ TOP 100","промодиджей топ 100","http://radio.promodj.com/top100$http://radio.promodj.com/top100-aac-64$http://radio.promodj.com/top100-192","null","null","xml_069","10070","","113"});
        radioList.add(new String[]{"331","PromoDJ Vata","промодиджей вата","http://radio.promodj.com/vata$http://radio.promodj.com/vata-aac-64$http://radio.promodj.com/vata-192","null","null","xml_331","10380","","106"});
        // The search words end with the Cyrillic letter ё as a word on its own.
        radioList.add(new String[]{"183","PromoDJ Yo","промодиджей ё","http://radio.promodj.com/yo$http://radio.promodj.com/yo-aac-64$http://radio.promodj.com/yo-192","null","null","xml_183","10194","","110"});
        // Codes 106 and 102, with the larger code first.
        radioList.add(new String[]{"384","Radio Cafe","радио кафе","http://cafe.volna.top/Cafe","null","null","xml_384","10425","","106,102"});
        radioList.add(new String[]{"563","Radio Nice Trap","радио найс трап","http://radio-nice.ru:4290/radio","null","null","xml_563","10510","","113"});
        radioList.add(new String[]{"411","Radiogora Electro","радиогора электро","http://listen.radiogora.ru:8000/electro128$http://listen.radiogora.ru:8000/electro64$http://srv1.listen.radiogora.ru:8000/electro320","null","null","xml_411","10469","","113"});
        radioList.add(new String[]{"29","Relax FM","релакс фм релакс fm","https://pub0302.101.ru:8443/stream/air/aac/64/200$http://pub0201.101.ru:8000/stream/air/aac/64/200","null","null","xml_029","10026","","106"});
        // The search words spell one Cyrillic word with a Latin x, so matching that word needs the
        // mixed spelling.
        radioList.add(new String[]{"173","Relax Gold","релаx голд","http://pub0101.101.ru:8000/stream/trust/mp3/128/266","null","null","xml_173","10180","","106,108"});
        radioList.add(new String[]{"126","Relax Jazz","релаx джаз","https://pub0201.101.ru/stream/trust/mp3/128/264","null","null","xml_126","10103","","102,106"});
        radioList.add(new String[]{"388","Relax Latino","релаx латино","http://pub0101.101.ru:8000/stream/trust/mp3/128/265","null","null","xml_388","10431","","106,114"});
        radioList.add(new String[]{"188","Relax Life","релаx лайф","http://pub0101.101.ru:8000/stream/trust/mp3/128/267","null","null","xml_188","10198","","106"});
        radioList.add(new String[]{"128","Relax Nature","релаx природа","http://pub0101.101.ru:8000/stream/trust/mp3/128/263","null","null","xml_128","10136","","106"});
        radioList.add(new String[]{"300","Rock Arsenal","рок арсенал 104,5 104.5","http://online.rockarsenal.ru:8000/rockarsenal$https://online.rockarsenal.ru/rockarsenal_aacplus","null","null","xml_300","10339","","109"});
        // Id 70 uses key xml_250 rather than xml_070, so the key cannot be derived from the id for
        // every row. Seven consecutive rows here share xml_250.
        radioList.add(new String[]{"70","Rock FM","рок фм","http://nashe2.hostingradio.ru/rock-128.mp3$http://nashe1.hostingradio.ru/rock-64.mp3","null","null","xml_250","10049","","109"});
        // Id 421 also uses xml_250, with one address on a different host than id 70's.
        radioList.add(new String[]{"421","Rock FM 00s","рок фм 00","http://jfm1.hostingradio.ru:14536/rock00.mp3","null","null","xml_250","10477","","109"});
        // Id 410 shares xml_250 and adds the code 108 before 109.
        radioList.add(new String[]{"410","Rock FM 70s","рок фм 70","http://jfm1.hostingradio.ru:14536/rock70.mp3","null","null","xml_250","10468","","108,109"});
        radioList.add(new String[]{"295","Rock FM 80s","рок фм 80","http://jfm1.hostingradio.ru:14536/rock80.mp3","null","null","xml_250","10333","","108,109"});
        radioList.add(new String[]{"387","Rock FM 90s","рок фм 90","http://jfm1.hostingradio.ru:14536/rock90.mp3","null","null","xml_250","10429","","108,109"});
        // Id 250 is the one row in this run whose own padded id matches the shared key xml_250.
        radioList.add(new String[]{"250","Rock FM Heavy","рок фм heavy хэви","http://jfm1.hostingradio.ru:14536/metal.mp3","null","null","xml_250","10275","","109"});
        // Id 488 is the last of the seven rows on xml_250.
        radioList.add(new String[]{"488","Rock FM Prog","рок фм prog прог","http://jfm1.hostingradio.ru:14536/prog.mp3","null","null","xml_250","10558","","109"});
        radioList.add(new String[]{"315","RoyalRadio","радио","http://185.39.195.90:8000/royal_live","null","null","xml_315","10355","","111"});
        radioList.add(new String[]{"538","SanFM Relax","релакс","http://sanfm.ru:8000/relax","null","null","xml_538","10620","","106"});
        // Id 584 uses key xml_579, the key of id 579 further down. Six consecutive rows share it,
        // and each has two addresses whose paths end in 160 and then 56.
        radioList.add(new String[]{"584","SECTOR 10s","сектор 10","http://sectorradio.com/zed-160$http://sectorradio.com/zed-56","null","null","xml_579","10556","","105"});
        radioList.add(new String[]{"582","SECTOR 80s","сектор 80","http://sectorradio.com/geny-160$http://sectorradio.com/geny-56","null","null","xml_579","10480","","105"});
        radioList.add(new String[]{"583","SECTOR 90s","сектор 90","http://sectorradio.com/next-160$http://sectorradio.com/next-56","null","null","xml_579","10617","","105"});
        // Id 581 shares xml_579 but carries the code 103 instead of 105.
        radioList.add(new String[]{"581","SECTOR Classical","сектор классикал","http://sectorradio.com/nota-160$http://sectorradio.com/nota-56","null","null","xml_579","10373","","103"});
        // Id 579 is the row whose own padded id matches the key shared by this run.
        radioList.add(new String[]{"579","SECTOR Progressive","сектор прогрессив","http://sectorradio.com/progressive-160$http://sectorradio.com/progressive-56","null","null","xml_579","10338","","113"});
        // Id 580 ends the xml_579 run and has the codes 113 then 106.
        radioList.add(new String[]{"580","SECTOR Space","сектор спейс","http://sectorradio.com/space-160$http://sectorradio.com/space-56","null","null","xml_579","10296","","113,106"});
        radioList.add(new String[]{"219","SK FM","фм","http://178.47.143.60:9400/skfm2","null","null","xml_219","10239","","105"});
        radioList.add(new String[]{"257","Smooth Jazz","джаз","http://jfm1.hostingradio.ru:14536/sjstream.mp3","null","null","xml_257","10282","","102,106"});
        // The search words are a Cyrillic word that differs from the Latin display name.
        radioList.add(new String[]{"536","Soulplay","саундплей","http://s1.radioheart.ru:8018/live","null","null","xml_536","10614","","102,111"});
        // Three addresses: an https one first, then two plain http ones on a bare IP address that
        // differ only in their path.
        radioList.add(new String[]{"12","SOUNDPARK DEEP","саундпарк дип","https://getradio.me/spdeep$http://95.213.237.115:8000/sp$http://95.213.237.115:8000/sp320","null","null","xml_012","10040","","113"});
        radioList.add(new String[]{"290","Sputnik - Риа Новости","спутник ria novosti news","https://riavoice.gcdn.co/voicerus","null","null","xml_290","10329","","104"});
        // Empty search words, and the address is just an https host with a trailing slash and no
        // path.
        radioList.add(new String[]{"514","SpyNetStation Bright Side","","https://s2.spynetstation.com/","null","null","xml_514","10583","","113"});
        // Also has empty search words and a host-only address with a trailing slash, and its key
        // xml_529 matches its id.
        radioList.add(new String[]{"529","SpyNetStation Dark Side","","https://s1.spynetstation.com/","null","null","xml_529","10605","","113"});
        // Two addresses on one host that differ only in the last path segment.
        radioList.add(new String[]{"129","STUDIO 21","студия 21 студио 21","https://icecast-studio21.cdnvideo.ru/S21cl_1p$https://icecast-studio21.cdnvideo.ru/S21_1","null","null","xml_129","10024","","110"});
        // The file names differ by 192 first and then no rate at all.
        radioList.add(new String[]{"524","Synth Radio","синт радио","http://195.91.220.35:8005/live192$http://195.91.220.35:8005/live","null","null","xml_524","10595","","113"});
        radioList.add(new String[]{"629","TMFM","тмфм","https://lk.castnow.ru:8200/tmfm-96.mp3","null","null","xml_629","10534","","104"});
        radioList.add(new String[]{"330","Trance Century","транс","http://109.105.59.27:8000/tcr128","null","null","xml_330","10379","","111,113"});
        radioList.add(new String[]{"132","TRAP.FM","трапфм","http://stream.trap.fm:6004/","null","null","xml_132","10139","","113"});
        radioList.add(new String[]{"408","True Colors Radio","радио","http://eu2.radioboss.fm:8232/TrueColorsRadio","null","null","xml_408","10466","","105,109"});
        radioList.add(new String[]{"306","Ulitka","улитка","http://air.radioulitka.ru:8000/ulitka_128","null","null","xml_306","10347","","109"});
        radioList.add(new String[]{"81","ULTRA","ультра","http://nashe3.hostingradio.ru/ultra-128.mp3","null","null","xml_081","10083","","109"});
        radioList.add(new String[]{"604","URALSOUND FM DEEP","уралсаунд фм дип хаус deep house","http://getradio.me/uralsoundfm","null","null","xml_604","10122","","113"});
        radioList.add(new String[]{"283","VBC","вбс","http://air.radiovbc.ru:8000/Radio256","null","null","xml_283","10311","","109"});
        // Three addresses on one host and port, ordered by the file-name suffixes that follow the
        // base name.
        radioList.add(new String[]{"605","Yoga Radio","йога радио","http://play.yogaradio.fm:8000/YOGAradio$http://play.yogaradio.fm:8000/YOGAr64.aacp$http://play.yogaradio.fm:8000/YOGAr256","null","null","xml_605","10381","","114"});
        radioList.add(new String[]{"312","Август","avgust august","http://81.28.169.136:8000","null","null","xml_312","10351","","105"});
        // Id 23 owns key xml_023, which the next two rows reuse.
        radioList.add(new String[]{"23","Авторадио","avtoradio autoradio","http://pub0101.101.ru:8000/stream/air/aac/64/100","null","null","xml_023","10012","","105"});
        // Id 244 carries key xml_023 from id 23 above, not xml_244. Its two addresses differ in
        // scheme, host and port.
        radioList.add(new String[]{"244","Авторадио Дискотека 80-х","autoradio disco 80 avtoradio diskoteka 80","http://pub0201.101.ru:8000/stream/pro/aac/64/1$https://pub0202.101.ru:8443/stream/pro/aac/64/1","null","null","xml_023","10298","","108,111"});
        // Id 459 also reuses xml_023, which makes three rows with that key.
        radioList.add(new String[]{"459","Авторадио Мурзилки Int.","autoradio murzilki int avtoradio murzilki int","http://pub0201.101.ru:8000/stream/pro/aac/64/3","null","null","xml_023","10523","","115"});
        // The search words include the frequency with a comma and with a dot. The two addresses
        // differ in scheme, host and path.
        radioList.add(new String[]{"162","Адам","adam 104,5 104.5","http://91.226.107.50:8001/adam/128$https://radio.izhlife.ru/adam/128","null","null","xml_162","10173","","105"});
        radioList.add(new String[]{"571","Актан","aktan","http://195.191.78.200:8081/mp","null","null","xml_571","10445","","105"});
        // Three codes, 105, 104 and 114, so a code list is not limited to two entries.
        radioList.add(new String[]{"115","Алания FM","alaniya fm alanya fm фм","http://vgtrk15.hostingradio.ru:8011/vgtrk15128.mp3","null","null","xml_115","10128","","105,104,114"});
        radioList.add(new String[]{"102","Альфа","alfa alpha","http://online.alfafm.ru:8000/alfa_mp3$http://online.alfafm.ru:8000/alfa","null","null","xml_102","10109","","105"});
        // Two addresses on different hosts over different schemes. The search words include a
        // Cyrillic word that does not appear in the display name.
        radioList.add(new String[]{"575","Анекдоты","joke anecdote anekdot humor юмор","https://pub0301.101.ru:8443/stream/trust/mp3/128/20$http://ic6.101.ru:8000/stream/trust/mp3/128/20","null","null","xml_575","10234","","115"});
        radioList.add(new String[]{"110","Апекс","apeks apex","http://62.152.59.3:8000/nkz","null","null","xml_110","10123","","105"});
        radioList.add(new String[]{"453","Апрель","aprel april","http://46.17.43.197:8000/live.mp3","null","null","xml_453","10516","","105"});
        radioList.add(new String[]{"316","Арис","aris","http://195.191.78.200:8080/mp","null","null","xml_316","10356","","105"});
        radioList.add(new String[]{"466","Арча радиосы","archa radiosy","http://radio.tatmedia.com:8800/arskmedia","null","null","xml_466","10528","","114"});
        radioList.add(new String[]{"479","Асса","assa","http://45.129.200.238:1048/stream","null","null","xml_479","10543","","114"});
        // Two addresses that match in host, port and path and differ only in scheme.
        radioList.add(new String[]{"186","АСТВ","astv","http://misato.ru-hoster.com:8000/stream$https://misato.ru-hoster.com:8000/stream","null","null","xml_186","10196","","105"});
        radioList.add(new String[]{"180","Атмосфера","atmosfera atmosphere","http://185.53.169.128:8000/192","null","null","xml_180","10190","","106"});
        radioList.add(new String[]{"465","Ашкадар","ashkadar","http://radio.mediacdn.ru/ashkadar.mp3","null","null","xml_465","10527","","114"});
        radioList.add(new String[]{"355","Балтийский Берег","baltijskij bereg baltic coast","http://91.203.171.138:8080/","null","null","xml_355","10399","","105"});
        radioList.add(new String[]{"260","Балтик Плюс","baltik plyus baltic plus","http://bp.koenig.ru:8000/Baltic_Plus_mp3_128.mp3","null","null","xml_260","10286","","105"});
        radioList.add(new String[]{"284","Белое","beloe white","http://89.250.214.162:8080/whiteradio.mp3","null","null","xml_284","10315","","105"});
        radioList.add(new String[]{"140","Белый Лебедь","belyj lebed white","http://195.239.213.149:8000/;","null","null","xml_140","10148","","108, "});
        radioList.add(new String[]{"543","Бессмертный полк","bessmertnyj polk","https://rusradio.hostingradio.ru/bessmertnyipolk96.aacp","null","null","xml_543","10622","","108"});
        radioList.add(new String[]{"215","БИМ","bim","http://av.bimradio.ru:8066/bim_mp3_128k","null","null","xml_215","10237","","105"});
        // Two codes, 104 then 107.
        radioList.add(new String[]{"480","Благо","blago","https://live.radioblago.ru/live-1.aac","null","null","xml_480","10546","","104,107"});
        radioList.add(new String[]{"50","Болид","bolid","https://icecast-bulteam.cdnvideo.ru/bolid128","null","null","xml_050","10053","","105"});
        radioList.add(new String[]{"617","Большое радио","big radio bolshoe radio биг","https://listen2.myradio24.com/8286","null","null","xml_617","10417","","105"});
        radioList.add(new String[]{"251","Борнео","borneo","http://live.borneo.ru:8888/128","null","null","xml_251","10276","","105,109"});
        // The search words spell the name in Latin while the display name mixes scripts.
        radioList.add(new String[]{"338","Буряад ФМ","buryaad fm","http://buryadfm.hostingradio.ru:8018/buryadfm128.mp3","null","null","xml_338","10388","","114"});
        radioList.add(new String[]{"443","Буу!","buu! boo!","http://buu.hostingradio.ru:8005/radio","null","null","xml_443","10500","","109"});
        // Id 20 owns key xml_020. The five rows after it reuse that key, and four of them repeat
        // these search words exactly.
        radioList.add(new String[]{"20","Ваня","vanya vania","https://icecast-radiovanya.cdnvideo.ru/radiovanya","null","null","xml_020","10017","","105,111"});
        // Id 589 reuses xml_020. Its display name adds a suffix after a hyphen, and its single
        // address is on the same host as id 20's.
        radioList.add(new String[]{"589","Ваня - Весёлый Dance","vanya vania","https://icecast-radiovanya.cdnvideo.ru/rv_Happy_Dance","null","null","xml_020","10255","","111"});
        radioList.add(new String[]{"587","Ваня - Не лихие 90-е","vanya vania","https://icecast-radiovanya.cdnvideo.ru/rv_90","null","null","xml_020","10211","","108"});
        radioList.add(new String[]{"590","Ваня - Олдскул","vanya vania","https://icecast-radiovanya.cdnvideo.ru/rv_retro","null","null","xml_020","10382","","108"});
        radioList.add(new String[]{"588","Ваня - Свежий бит","vanya vania","https://icecast-radiovanya.cdnvideo.ru/rv_hit","null","null","xml_020","10182","","105"});
        // The last row reusing xml_020. Its search words extend the shared ones with three more
        // words.
        radioList.add(new String[]{"586","Ваня СПб","vanya spb vania spb piter","https://icecast-radiovanya.cdnvideo.ru/rv_spb","null","null","xml_020","10098","","105"});
        // The search words include the frequency with a dot and with a comma after the Latin name.
        radioList.add(new String[]{"628","Варненское Радио","varna varnenskoe radio 100.6 100,6","https://radio.dline-media.com/vradio","null","null","xml_628","10496","","105"});
        radioList.add(new String[]{"422","Ватан","vatan 106,6 106.6","https://radiokrug.ru/radio/radiovatan/icecast.audio","null","null","xml_422","10478","","114"});
        radioList.add(new String[]{"92","Ватан седасы","vatan sedasy","http://91.214.128.125:64000/vatan","null","null","xml_092","10116","","114"});
        // Id 566 owns key xml_566 and has three addresses whose names end in 64, 32 and 128. The
        // next four rows reuse its key.
        radioList.add(new String[]{"566","Вера","vera wera","http://radiovera.hostingradio.ru:8007/radiovera_64$http://radiovera.hostingradio.ru:8007/radiovera_32$https://radiovera.hostingradio.ru:8007/radiovera_128","null","null","xml_566","10262","","107"});
        // Id 567 reuses xml_566 and has one address on the same host and port as id 566.
        radioList.add(new String[]{"567","Вера и время","vera wera vremya","http://radiovera.hostingradio.ru:8007/radioveragorod128.mp3","null","null","xml_566","10442","","107"});
        radioList.add(new String[]{"568","Вера Классик","vera wera classic klassik","http://radiovera.hostingradio.ru:8007/radioverausadba128.mp3","null","null","xml_566","10564","","107"});
        // The display name contains a colon, which is stored as a plain character.
        radioList.add(new String[]{"569","Вера: Луг духовный","vera wera","http://radiovera.hostingradio.ru:8007/radioveramolitva128.mp3","null","null","xml_566","10604","","107"});
        // The fifth row sharing xml_566.
        radioList.add(new String[]{"570","Вера: О людях и смыслах","vera wera","http://radiovera.hostingradio.ru:8007/radioverasvetliyvecher128.mp3","null","null","xml_566","10618","","107"});
        radioList.add(new String[]{"378","Весна","vesna","http://91.203.176.214:8000/vesnafm","null","null","xml_378","10420","","109"});
        // Two addresses that differ in codec and rate in the last path segment. The search words
        // include Cyrillic words that are not in the display name.
        radioList.add(new String[]{"30","Вести FM","vesti fm sport спорт","http://icecast.vgtrk.cdnvideo.ru/vestifm_mp3_192kbps$http://icecast.vgtrk.cdnvideo.ru/vestifm_aac_64kbps","null","null","xml_030","10015","","104"});
        radioList.add(new String[]{"452","Виктори","rock","http://46.105.180.202:8092/stream","null","null","xml_452","10515","","109"});
        radioList.add(new String[]{"520","Вилган","vilgan","http://194.58.90.144:8025/xstream","null","null","xml_520","10591","","105"});
        radioList.add(new String[]{"82","Владивосток FM","vladivostok fm","https://top.radiosolo.ru/radio/vladfm/icecast.audio","null","null","xml_082","10105","","105"});
        radioList.add(new String[]{"179","Волгоград FM","volgograd fm","https://online.volgogradfm.ru/vfm","null","null","xml_179","10187","","105"});
        radioList.add(new String[]{"133","Волна FM","volna fm","http://radio.volnafm.ru:8000/ekb","null","null","xml_133","10140","","105"});
        radioList.add(new String[]{"537","Воронеж FM","voronezh fm","https://a4.radioheart.ru:9040/RH14640","null","null","xml_537","10615","","105,111"});
        // Two addresses, http and https, on different hosts.
        radioList.add(new String[]{"578","Воскресение","voskresenie религия","http://217.24.181.164:8000/stream.mp3$https://inra3.pravradio.ru/stream.mp3","null","null","xml_578","10450","","107"});
        // The address path includes a semicolon followed by a file name with an extension.
        radioList.add(new String[]{"398","Восток России","vostok rossii","http://sc1.ftw.monster/;stream.nsv","null","null","xml_398","10454","","105,104"});
        radioList.add(new String[]{"266","Вторая Волна","vtoraya volna","http://116.203.246.140:8000/live_102_3.mp3$https://radiokrug.ru/radio/vtoraya-volna/icecast.audio","null","null","xml_266","10376","","105"});
        radioList.add(new String[]{"125","Высоцкий","vysotsky","https://rusradio.hostingradio.ru/vysockij96.aacp","null","null","xml_125","10095","","108"});
        radioList.add(new String[]{"385","Вышка","vyshka","http://stream.vyshka24.ru/128$http://stream.vyshka24.ru/256","null","null","xml_385","10427","","111"});
        // Three addresses on one host that differ only in port.
        radioList.add(new String[]{"456","Гамаюн","gamayun","http://gamaun.online:8010/radio$http://gamaun.online:8000/radio$http://gamaun.online:8020/radio","null","null","xml_456","10522","","114,101"});
        radioList.add(new String[]{"440","Гардарика","gardarika","http://stream.gardaricafm.ru:8260/;stream.nsv","null","null","xml_440","10494","","105"});
        radioList.add(new String[]{"134","Говорит Майкоп","govorit majkop","http://voicemaikop.hostingradio.ru:8003/voicemaikop128.mp3","null","null","xml_134","10141","","105,104"});
        radioList.add(new String[]{"104","Говорит Москва","govorit moskva moscow","http://media.govoritmoskva.ru:8880/rufm_m.mp3$http://video.govoritmoskva.ru:8880/ru64.mp3","null","null","xml_104","10046","","104"});
        radioList.add(new String[]{"178","Город","gorod city","http://radio.alania.net:8000/radiocity","null","null","xml_178","10186","","104,105"});
        radioList.add(new String[]{"389","Город FM","gorod fm city","http://www.gorodfm.ru:8000/gorodfm","null","null","xml_389","10433","","105"});
        radioList.add(new String[]{"221","Городская волна","gorodskaya volna","http://online.gorvolna.ru:8000/gorvolna","null","null","xml_221","10241","","105"});
        radioList.add(new String[]{"333","Губерния","samarskoe gubernskoe samara самарское губернское","http://46.20.71.66:8000/fm","null","null","xml_333","10384","","105"});
        radioList.add(new String[]{"441","Губерния FM","guberniya fm","http://www.gubernia-media.ru:8000/gubernia","null","null","xml_441","10497","","105"});
        radioList.add(new String[]{"476","Дагестан","dagestan","http://radio05.ru:8000/radio_dagestan_128","null","null","xml_476","10535","","105,114"});
        // The single code here is 112.
        radioList.add(new String[]{"585","Дальнобой FM","dalnoboy fm","http://82.146.46.172:8000/stream","null","null","xml_585","10319","","112"});
        // Id 4 is padded to xml_004. The single address has a port and a long path.
        radioList.add(new String[]{"4","Дача","dacha","https://microit2.n340.com:8443/bmK1m0QZsfbArN6R_14_dacha_64","null","null","xml_004","10008","","105,108"});
        // The search words start with a digit and then repeat the idea in Latin words.
        radioList.add(new String[]{"621","Два Берега","2 берега 2 berega two","http://2beregafm.ru:8100/ber_FM.mp3$http://2beregafm.ru:8100/ber_FM.ogg","null","null","xml_621","10559","","109"});
        radioList.add(new String[]{"31","День","den day","http://air.radioday.fm/mp3","null","null","xml_031","10054","","105"});
        radioList.add(new String[]{"641","Детские Сказки","detskie skazki kids дети","https://pub0302.101.ru:8443/stream/pro/aac/64/222","null","null","xml_641","10597","","101"});
        radioList.add(new String[]{"519","Детский канал","detskij kanal kids channel","https://rusradio.hostingradio.ru/detskijkanal96.aacp","null","null","xml_519","10590","","101"});
        radioList.add(new String[]{"381","Детский хит","detskij hit child hit kids hit","http://deti.volna.top/Deti","null","null","xml_381","10422","","101"});
        radioList.add(new String[]{"152","Детское","detskoe baby kids","http://pub0101.101.ru:8000/stream/air/aac/64/199","null","null","xml_152","10162","","101"});
        // Two addresses on one host and port, the second with an extra suffix on the same path.
        radioList.add(new String[]{"205","Джем FM","dzhem fm jam fm","http://online.radiojamfm.ru:8000/jam$http://online.radiojamfm.ru:8000/jam_aacplus","null","null","xml_205","10218","","105"});
        radioList.add(new String[]{"211","Диполь FM","dipol fm dipole fm","http://icecast.sibinformburo.cdnvideo.ru:8000/dipolfm","null","null","xml_211","10229","","111"});
        radioList.add(new String[]{"627","Диско-радио SOVA","disco radio sova сова","https://stream.gtf.club:1145/stream","null","null","xml_627","10547","","108,111"});
        radioList.add(new String[]{"427","Дисней","disnej disney","http://disney2.streamr.ru:8060/disney$http://disney2.streamr.ru:8060/disney64","null","null","xml_427","10482","","101"});
        radioList.add(new String[]{"147","Донское","donskoe donskoye","http://106-3.tagan.ru:8000/DRadio128","null","null","xml_147","10155","","105"});
        // Three addresses: https first with no port, then two plain http addresses with an
        // explicit port.
        radioList.add(new String[]{"11","Дорожное радио","road radio dorozhnoe radio dorojnoe radio","https://dorognoe.hostingradio.ru/dorognoe_acc$http://dorognoe.hostingradio.ru:8000/dorognoe_acc$http://dorognoe.hostingradio.ru:8000/radio","null","null","xml_011","10006","","105"});
        // Id 167 reuses key xml_011 from id 11 just above.
        radioList.add(new String[]{"167","Дорожное радио Ностальгия","road radio nostalgia dorozhnoe nostalgia dorojnoe radio","https://radiosolo.ru/radio/dorognoenostalgiya/icecast.audio","null","null","xml_011","10069","","108"});
        // Id 127 sits next to id 167 but keeps its own key xml_127, so key reuse is set row by row
        // and not by name prefix.
        radioList.add(new String[]{"127","Дорожное радио Танцпол","road radio dance floor dorozhnoe tancpol dorojnoe radio","http://dorognoe.hostingradio.ru:8000/dorognoe1945.mp3","null","null","xml_127","10118","","111"});
        // Id 1, the smallest id in the list, has three addresses on three hosts and the codes 105
        // and 111.
        radioList.add(new String[]{"1","Европа Плюс","evropa pluseuropa plus","http://ep128.hostingradio.ru:8030/ep128$http://epdop.hostingradio.ru:8033/europaplus64.mp3$http://ep256.hostingradio.ru:8052/europaplus256.mp3","null","null","xml_001","10001","","105,111"});
        // Id 108 gets key xml_108 even though the next rows share part of its display name.
        radioList.add(new String[]{"108","Европа Плюс Light","evropa plus light europa plus light","http://emg02.hostingradio.ru/ep-light128.mp3","null","null","xml_108","10120","","106"});
        radioList.add(new String[]{"230","Европа Плюс New","evropa plus new europa plus new","http://emg02.hostingradio.ru/ep-new128.mp3","null","null","xml_230","10250","","105"});
        radioList.add(new String[]{"264","Европа Плюс Party","evropa plus party europa plus party","http://epdop.hostingradio.ru:8033/epparty128.mp3$http://epdop.hostingradio.ru:8033/epparty64.aacp","null","null","xml_264","10289","","111"});
        radioList.add(new String[]{"485","Европа Плюс ResiDance","evropa plus residance europa plus residance","http://emg02.hostingradio.ru/ep-residance128.mp3","null","null","xml_485","10553","","111"});
        radioList.add(new String[]{"36","Европа Плюс Top40","evropa plus top40 europa plus top40","http://eptop128server.streamr.ru:8033/eptop128","null","null","xml_036","10048","","111"});
        radioList.add(new String[]{"203","Европа Плюс Urban","evropa plus urban europa plus urban","http://epdop.hostingradio.ru:8033/ep-urban128.mp3","null","null","xml_203","10216","","110"});
        radioList.add(new String[]{"444","Европа Плюс Акустика","evropa plus akustika europa plus akustika","http://epdop.hostingradio.ru:8033/acoustic128.mp3$http://epdop.hostingradio.ru:8033/acoustic64.aacp","null","null","xml_444","10501","","105"});
        // Two addresses on unrelated hosts; the second ends in the path of another host.
        radioList.add(new String[]{"90","Жара FM","zhara fm фм","https://live1.zharafm.ru/internet$http://95.213.237.115:8000/zhara","null","null","xml_090","10035","","105"});
        // The single address ends in a slash followed by a semicolon.
        radioList.add(new String[]{"328","Железо FM","iron fmzhelezo fm","http://94.102.16.36:8000/;","null","null","xml_328","10377","","105,111"});
        radioList.add(new String[]{"143","За облаками","za oblakami","http://195.88.63.114:8000/zaoblakami","null","null","xml_143","10150","","105"});
        // Id 498 reuses key xml_143 of id 143 in the row above. Both addresses share host and port
        // and differ only in path.
        radioList.add(new String[]{"498","За облаками Relax","za oblakami relax релакс","http://195.88.63.114:8000/relax","null","null","xml_143","10572","","106"});
        // Opens a run of rows with three addresses each on one host, whose file names end in 128,
        // 48 and 256 in that order.
        radioList.add(new String[]{"607","Зайцев FM Bass","zaycev fm bass зайцев фм басс басы","https://zaycevfm.cdnvideo.ru/ZaycevFM_bass_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_bass_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_bass_256.mp3","null","null","xml_607","10368","","113"});
        radioList.add(new String[]{"611","Зайцев FM Classic","zaycev fm classic зайцев фм классика","https://zaycevfm.cdnvideo.ru/ZaycevFM_classic_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_classic_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_classic_256.mp3","null","null","xml_611","10314","","103"});
        radioList.add(new String[]{"236","Зайцев FM Club","zaycev fm club зайцев фм клуб клаб","https://zaycevfm.cdnvideo.ru/ZaycevFM_club_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_club_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_club_256.mp3","null","null","xml_236","10257","","111"});
        radioList.add(new String[]{"297","Зайцев FM Disco","zaycev fm disco зайцев фм диско","https://zaycevfm.cdnvideo.ru/ZaycevFM_disco_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_disco_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_disco_256.mp3","null","null","xml_297","10335","","111"});
        // Two codes, 109 and 114, within a run where the others carry one or two codes.
        radioList.add(new String[]{"610","Зайцев FM Folk-Rock","zaycev fm folk rock зайцев фм фолк рок","https://zaycevfm.cdnvideo.ru/ZaycevFM_folk_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_folk_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_folk_256.mp3","null","null","xml_610","10548","","109,114"});
        // The search words give the same term with a space, with a hyphen and with no separator.
        radioList.add(new String[]{"405","Зайцев FM K-Pop","zaycev fm k-pop зайцев фм кпоп к поп к-поп","https://zaycevfm.cdnvideo.ru/ZaycevFM_kpop_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_kpop_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_kpop_256.mp3","null","null","xml_405","10513","","105"});
        radioList.add(new String[]{"608","Зайцев FM Love","zaycev fm love зайцев фм лав любовь","https://zaycevfm.cdnvideo.ru/ZaycevFM_holiday_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_holiday_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_holiday_256.mp3","null","null","xml_608","10287","","105"});
        radioList.add(new String[]{"606","Зайцев FM Metal","zaycev fm metal зайцев фм металл","https://zaycevfm.cdnvideo.ru/ZaycevFM_metal_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_metal_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_metal_256.mp3","null","null","xml_606","10446","","109"});
        radioList.add(new String[]{"175","Зайцев FM NewRock","zaycev fm newrock зайцев фм рок новый рок new rock","https://zaycevfm.cdnvideo.ru/ZaycevFM_rock_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rock_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rock_256.mp3","null","null","xml_175","10184","","109"});
        radioList.add(new String[]{"63","Зайцев FM Pop","zaycev fm pop зайцев фм поп","https://zaycevfm.cdnvideo.ru/ZaycevFM_pop_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_pop_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_pop_256.mp3","null","null","xml_063","10065","","105"});
        radioList.add(new String[]{"228","Зайцев FM Rap","zaycev fm rap зайцев фм рэп реп","https://zaycevfm.cdnvideo.ru/ZaycevFM_rap_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rap_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rap_256.mp3","null","null","xml_228","10248","","110"});
        radioList.add(new String[]{"370","Зайцев FM Relax","zaycev fm relax зайцев фм релакс","https://zaycevfm.cdnvideo.ru/ZaycevFM_relax_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_relax_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_relax_256.mp3","null","null","xml_370","10302","","106"});
        // The search words include a three-word Cyrillic phrase alongside the abbreviation.
        radioList.add(new String[]{"433","Зайцев FM RnB","zaycev fm rnb зайцев фм рнб ритм и блюз","https://zaycevfm.cdnvideo.ru/ZaycevFM_rnb_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rnb_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rnb_256.mp3","null","null","xml_433","10473","","110"});
        radioList.add(new String[]{"169","Зайцев FM Rus","zaycev fm rus зайцев фм русское россия","https://zaycevfm.cdnvideo.ru/ZaycevFM_rus_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rus_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rus_256.mp3","null","null","xml_169","10085","","105"});
        radioList.add(new String[]{"390","Зайцев FM Зайчата","zaycev fm zajchata зайцев фм зайчата","https://zaycevfm.cdnvideo.ru/ZaycevFM_zaychata_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_zaychata_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_zaychata_256.mp3","null","null","xml_390","10434","","101"});
        radioList.add(new String[]{"609","Зайцев FM РуРок","zaycev fm rurock зайцев фм русский рок","https://zaycevfm.cdnvideo.ru/ZaycevFM_rurock_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rurock_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_rurock_256.mp3","null","null","xml_609","10151","","109"});
        // The single code 112 appears here and in the rows further down whose search words share a
        // Cyrillic genre word.
        radioList.add(new String[]{"337","Зайцев FM Шансон","zaycev fm shanson зайцев фм шансон","https://zaycevfm.cdnvideo.ru/ZaycevFM_shanson_128.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_shanson_48.mp3$https://zaycevfm.cdnvideo.ru/ZaycevFM_shanson_256.mp3","null","null","xml_337","10387","","112"});
        // Two addresses on one host, 128 first and 64 second, under a nested path.
        radioList.add(new String[]{"76","Звезда","zvezda","https://icecast-zvezda.mediacdn.ru/radio/zvezda/zvezda_128$https://icecast-zvezda.mediacdn.ru/radio/zvezda/zvezda_64","null","null","xml_076","10075","","104"});
        // The search words include a Cyrillic word for a pursuit that does not appear in the
        // display name.
        radioList.add(new String[]{"526","Зенит","zenit sport спорт","https://pub0102.101.ru:8443/stream/air/mp3/256/269","null","null","xml_526","10603","","105,109"});
        radioList.add(new String[]{"430","Золотой Век","zolotoy vek golden century","http://setmedia.ru:8000/high$http://setmedia.ru:8000/aac","null","null","xml_430","10485","","105"});
        radioList.add(new String[]{"184","Золотой Граммофон","zolotoj grammofongolden gramophone","https://rusradio.hostingradio.ru/zolotoigrammofon96.aacp","null","null","xml_184","10195","","105"});
        radioList.add(new String[]{"293","Иваново FM","ivanovo fm фм","http://91.219.74.220:8000/IvanovoFM.mp3","null","null","xml_293","10331","","105"});
        radioList.add(new String[]{"187","Интерволна","intervolna","http://online.intervolna.ru:8001/radio128","null","null","xml_187","10197","","105"});
        radioList.add(new String[]{"461","Интерра FM","фм interra fm","http://ice.interra.fm:8000/barix","null","null","xml_461","10524","","109"});
        radioList.add(new String[]{"47","Искатель","iskatel","http://iskatel.hostingradio.ru:8015/iskatel-128.mp3","null","null","xml_047","10051","","109"});
        radioList.add(new String[]{"533","ИТТ - вещание","itt","http://media.zaoitt.ru:8080/radio.mp3","null","null","xml_533","10611","","105"});
        radioList.add(new String[]{"240","Июль","iyul july","http://62.33.210.139:8000/;stream.nsv","null","null","xml_240","10307","","105"});
        // Two addresses on one host differing only in path suffix. The search words end with a
        // Cyrillic genre word.
        radioList.add(new String[]{"223","Кабриолет","kabriolet cabriolet шансон","http://setmedia.ru:8000/high3$http://setmedia.ru:8000/aac3","null","null","xml_223","10243","","112"});
        radioList.add(new String[]{"222","Кавказ Радио","kavkaz radio","http://radio.alania.net:8000/kvk","null","null","xml_222","10242","","114"});
        radioList.add(new String[]{"93","Кавказ Хит","kavkaz hit","http://kavkazhit.hostingradio.ru:8017/kavkazhit96.mp3","null","null","xml_093","10096","","114"});
        radioList.add(new String[]{"107","Казак FM","kazak fm казак фм","http://radio.mediacdn.ru/kazak_fm.mp3$https://radio.mediacdn.ru/kazak_fm.mp3","null","null","xml_107","10117","","105,114"});
        radioList.add(new String[]{"591","Калина Красная","kalina krasnaya red calina","https://icecast-studio21.cdnvideo.ru/KalynaK_1a","null","null","xml_591","10531","","112"});
        // Three addresses of different shapes: a path ending in a slash, then two paths on another
        // host.
        radioList.add(new String[]{"136","Карнавал","karnaval 92.8 92,8","http://online.carnivalfm.ru:8000/stream/2/$https://online.radiokarnaval.ru/karnaval48$https://online.radiokarnaval.ru/karnaval","null","null","xml_136","10102","","105"});
        radioList.add(new String[]{"33","Кекс FM","keks fm кекс фм","http://emg02.hostingradio.ru/keksfm64.aac","null","null","xml_033","10042","","108"});
        radioList.add(new String[]{"213","Кингисепп сегодня","kingisepp","http://radiokingisepp.ru:8000/radio","null","null","xml_213","10232","","105"});
        radioList.add(new String[]{"113","Классик","klassik classic","http://jfm1.hostingradio.ru:14536/rcstream.mp3","null","null","xml_113","10074","","103"});
        radioList.add(new String[]{"309","Классик Gold","klassik goldclassic gold","http://jfm1.hostingradio.ru:14536/gcstream.mp3","null","null","xml_309","10222","","103"});
        radioList.add(new String[]{"486","Классик Vocals","klassik vocalsclassic vocals","http://jfm1.hostingradio.ru:14536/cvstream.mp3","null","null","xml_486","10554","","103"});
        // The search words open with the same five words as id 575 above, so those words alone
        // match both rows.
        radioList.add(new String[]{"576","Классика Жанра","joke anecdote anekdot humor юмор classika zhanra","https://pub0302.101.ru:8443/stream/trust/mp3/128/21$http://pub0101.101.ru:8000/stream/trust/mp3/128/21","null","null","xml_576","10413","","115"});
        radioList.add(new String[]{"130","Книга","kniga book","http://bookradio.hostingradio.ru:8069/fm","null","null","xml_130","10189","","104"});
        radioList.add(new String[]{"117","Коммерсантъ FM","kommersant fm","http://kommersant77.hostingradio.ru:8016/kommersant128.mp3$http://kommersant77.hostingradio.ru:8016/kommersant64.mp3","null","null","xml_117","10038","","104"});
        // Three addresses on one host, ordered 128, 64 and 256.
        radioList.add(new String[]{"84","Комсомольская Правда","komsomolskaya pravda","http://kpradio.hostingradio.ru:8000/russia.radiokp128.mp3$http://kpradio.hostingradio.ru:8000/russia.radiokp64.mp3$http://kpradio.hostingradio.ru:8000/russia.radiokp256.mp3","null","null","xml_084","10044","","104"});
        radioList.add(new String[]{"53","Континенталь","kontinental continental","http://stream01.radiocon.ru:8000/live","null","null","xml_053","10056","","105"});
        radioList.add(new String[]{"334","Красная Армия","krasnaya armiya red army","http://live.rzs.ru/ka.128.mp3","null","null","xml_334","10386","","105"});
        radioList.add(new String[]{"225","Красноярск FM","krasnoyarsk fm красноярск фм","https://online.krasnoyarskfm.ru/krasnoyarskfm_mp3","null","null","xml_225","10236","","105"});
        radioList.add(new String[]{"100","Красноярск Главный","krasnoyarsk glavnyj krasnoyarsk main","http://84.22.142.130:8000/arstream","null","null","xml_100","10104","","105"});
        radioList.add(new String[]{"320","Крым","krym crimea","http://fm.1tvcrimea.ru:8000/stream.mp3","null","null","xml_320","10360","","105"});
        radioList.add(new String[]{"231","Кузбасс FM","kuzbass fm кузбасс фм","http://212.75.194.94:8000/KuzbassFM","null","null","xml_231","10251","","105"});
        // Two codes, 104 then 103.
        radioList.add(new String[]{"313","Культура","kultura culture","http://icecast.vgtrk.cdnvideo.ru/kulturafm_mp3_128kbps","null","null","xml_313","10352","","104,103"});
        radioList.add(new String[]{"209","Кунел","kunel","http://live.kunelradio.ru:8000/128.mp3","null","null","xml_209","10224","","114"});
        radioList.add(new String[]{"356","Курай","kuraj kurai","http://av.bimradio.ru:8066/kurai_mp3","null","null","xml_356","10401","","114"});
        radioList.add(new String[]{"302","Курс","kurs course","http://radio.dcatk.pro/radio.mp3","null","null","xml_302","10343","","105"});
        radioList.add(new String[]{"371","Легкое","lyogkoe light","http://213.166.68.77:8000/light","null","null","xml_371","10415","","106"});
        radioList.add(new String[]{"153","Ливны","livny","http://s1.radioheart.ru:8001/radiolivny","null","null","xml_153","10163","","105"});
        radioList.add(new String[]{"428","Липецк FM","lipeck fm lipetsk fm липецк фм","http://media.lipetsktime.ru:8008/r_lt.mp3","null","null","xml_428","10483","","105"});
        radioList.add(new String[]{"565","Литературное радио","literary radio","http://79.137.234.183:8000/;stream.nsv","null","null","xml_565","10624","","104"});
        radioList.add(new String[]{"235","Любимые Хиты","lyubimye hity lubimye hiti hits","https://online.lyubimyehity.ru:8005/stream","null","null","xml_235","10364","","105"});
        // The frequency appears three times among the search words: as digits, with a dot and with
        // a comma.
        radioList.add(new String[]{"207","Макс FM","maks fm max fm макс фм 107.4 107,4","http://maksfm.hostingradio.ru/maksfm320.mp3$https://maksfm.hostingradio.ru/maksfm320.mp3","null","null","xml_207","10220","","105"});
        radioList.add(new String[]{"512","Марий Эл","marij el mari el","http://178.208.82.95:8000/mer","null","null","xml_512","10581","","114"});
        radioList.add(new String[]{"49","Мария FM","mariya fm maria fm мариа фм","http://mariafm.ru:8000/maria-fm.mp3","null","null","xml_049","10087","","105"});
        radioList.add(new String[]{"9","Маруся FM","marusya fm maroussia fm","http://radio-holding.ru:9000/marusya_default$http://radio-holding.ru:9000/marusya_aac_64","null","null","xml_009","10020","","105,111"});
        radioList.add(new String[]{"348","Мастер FM","master fm мастер фм","http://94.190.4.232:8000/Master.128","null","null","xml_348","10395","","105"});
        // Two addresses, the first with 192 in the path and the second with 64.
        radioList.add(new String[]{"61","Маяк","mayak lighthouse","http://icecast.vgtrk.cdnvideo.ru/mayakfm_mp3_192kbps$http://icecast.vgtrk.cdnvideo.ru/mayakfm_aac_64kbps","null","null","xml_061","10033","","104"});
        radioList.add(new String[]{"217","МЕГА","mega","http://stream.megaradio.pro/MegaRadio$http://mega.imgradio.pro/MegaRadio48","null","null","xml_217","10238","","105"});
        radioList.add(new String[]{"118","Мегаполис","megapolis","http://online.radio-megapolis.ru:8000/megapolis_mp3$http://online.radio-megapolis.ru:8000/megapolis","null","null","xml_118","10131","","105"});
        // Two codes, 105 then 108, on a row with a single address.
        radioList.add(new String[]{"281","Мелодия Воронеж","melodiya voronezh melody voronezh","http://icecast.mediaalliance.cdnvideo.ru/mediaalliance","null","null","xml_281","10259","","105,108"});
        radioList.add(new String[]{"501","Меридиан","meridian","http://stream.gtf.club:8030/stream","null","null","xml_501","10574","","105"});
        radioList.add(new String[]{"273","Местное - Костомукша","mestnoe kostomuksha local kostomuksha","http://116.203.246.140:8000/live_100_4.mp3","null","null","xml_273","10300","","105"});
        radioList.add(new String[]{"494","Метарадио","metaradio metaradio","http://s2.metaradio.ru/mradio.tprdr","null","null","xml_494","10566","","105,111"});
        radioList.add(new String[]{"643","Микс ФМ","miks fm mix fm","https://cdn.radiomixfm.ru/mixfm","null","null","xml_643","10504","","105"});
        // Two addresses on different hosts, the second reached with no port.
        radioList.add(new String[]{"35","Милицейская Волна","milicejskaya volna militia wave","http://radio.mvd.ru:8000/mv128.mp3$http://radiomv.hostingradio.ru/radiomv128.mp3","null","null","xml_035","10032","","105,108"});
        radioList.add(new String[]{"247","Миллениум","millenium","http://skycaster.ru/8106/stream","null","null","xml_247","10270","","105"});
        radioList.add(new String[]{"10","Мир","mir world","http://icecast.mirtv.cdnvideo.ru:8000/radio_mir128","null","null","xml_010","10045","","105"});
        radioList.add(new String[]{"194","Мир Белогорья","mir belogorya world belogorye","http://mirbelogorya.ru:8008/nonstop2","null","null","xml_194","10231","","105"});
        // The address carries a query string after the file name, stored as part of the text.
        radioList.add(new String[]{"166","Модерн Северодвинск","modern severodvinsk","https://freeuk25.listen2myradio.com/live.mp3?typeportmount=s1_16970","null","null","xml_166","10206","","113,106"});
        radioList.add(new String[]{"455","Модное","modnoe fashion","http://cast.modnoeradio.ru:8000/mp128","null","null","xml_455","10518","","105"});
        // Two addresses on different hosts, the first with a port and the second without.
        radioList.add(new String[]{"18","Монте Карло","monte karlo monte carlo","http://radio.nmg-media.ru:8021/mkk$https://montecarlo.hostingradio.ru/montecarlo96.aacp","null","null","xml_018","10036","","105"});
        radioList.add(new String[]{"517","Монте Карло Bossa Nova","monte karlo bossa nova monte carlo bossa nova","https://mc-mcbossa.hostingradio.ru/mcbossa96.aacp","null","null","xml_517","10432","","114"});
        radioList.add(new String[]{"467","Монте Карло France","monte karlo france monte carlo france","https://mc-france.hostingradio.ru/france96.aacp","null","null","xml_467","10529","","114"});
        radioList.add(new String[]{"396","Монте Карло Nights","monte karlo nights monte carlo nights","https://mc-mcnight.hostingradio.ru/mcnight96.aacp","null","null","xml_396","10451","","105,106"});
        radioList.add(new String[]{"448","Монте Карло Sweet","monte karlo sweet monte carlo sweet","https://mc-mcsweet.hostingradio.ru/mcsweet96.aacp","null","null","xml_448","10507","","105,106"});
        radioList.add(new String[]{"311","Монте Карло Золотая Коллекция","monte karlo zolotaya kollekciya monte carlo zolotaya kollekciya","https://mc-mcgold.hostingradio.ru/mcgold96.aacp","null","null","xml_311","10350","","108"});
        radioList.add(new String[]{"496","Монте Карло Мировое Кино","monte karlo mirovoe kino monte carlo mirovoe kino","https://mc-mirkino.hostingradio.ru/mirkino96.aacp","null","null","xml_496","10570","","108"});
        radioList.add(new String[]{"246","Монте Карло Музыка без слов","monte karlo muzyka bez slov monte carlo muzyka bez slov","https://mc-muzykabezslov.hostingradio.ru/muzykabezslov96.aacp","null","null","xml_246","10269","","106"});
        radioList.add(new String[]{"600","Монте Карло Новогоднее Радио","monte karlo novogodnee radio monte carlo new year radio","https://mc-newyear.hostingradio.ru/newyear96.aacp","null","null","xml_600","10577","","105"});
        radioList.add(new String[]{"518","Монте Карло Песни о Любви","monte karlo pesni o lubvi monte carlo pesni o lubvi","https://mc-pesniolyubvi.hostingradio.ru/pesniolyubvi96.aacp","null","null","xml_518","10589","","105,106"});
        radioList.add(new String[]{"46","Море","more sea","http://sea.1tvcrimea.ru:9003/stream_sea.mp3","null","null","xml_046","10050","","105"});
        // The search words include the frequency with a comma and a dot, plus a Cyrillic
        // abbreviation.
        radioList.add(new String[]{"299","Москва FM","moskva fm moscow фм 92,0 92.0","http://icecast.vgtrk.cdnvideo.ru/moscowfm128","null","null","xml_299","10125","","104,105"});
        radioList.add(new String[]{"229","Мост","most","http://94.181.181.72:8000/;stream.nsv","null","null","xml_229","10249","","105,111"});
        radioList.add(new String[]{"269","Моя Удмуртия","moya udmurtiya my udmurtia","http://radio.myudm.ru:10010/mp3$http://radio.myudm.ru:10010/efir","null","null","xml_269","10294","","105"});
        // The address ends with a semicolon, a question mark and digits, all stored as part of the
        // text.
        radioList.add(new String[]{"521","МСС","mss","http://85.172.206.196:8000/;?1613553930392","null","null","xml_521","10593","","107"});
        radioList.add(new String[]{"336","Мята","myata","https://radio.dline-media.com/myata","null","null","xml_336","10272","","105"});
        radioList.add(new String[]{"602","Мята Gold Hits","myata gold hits мята золотые хиты","https://radio.dline-media.com/gold","null","null","xml_602","10502","","106"});
        radioList.add(new String[]{"492","Мята XTRA","myata the hits channel мята хиты канал myata extra экстра","https://radio.dline-media.com/myata_hits","null","null","xml_492","10536","","105"});
        // The address is a full URL whose path contains a second scheme, host and port.
        radioList.add(new String[]{"124","Нара FM","nara fm нарафм","https://eapps-cs.herokuapp.com/http://109.232.105.227:8000/","null","null","xml_124","10134","","105"});
        // Ids 515 and 613 have the same search words and separate keys, xml_515 and xml_613.
        radioList.add(new String[]{"515","Народное Славянское","narodnoe slavyanskoe slavic","https://radiokrug.ru/radio/slavradio/icecast.audio","null","null","xml_515","10585","","104,114"});
        radioList.add(new String[]{"613","Народное Славянское радио","narodnoe slavyanskoe slavic","http://slavradio.org:8000/nsr/1","null","null","xml_613","10616","","104,114"});
        radioList.add(new String[]{"296","НАШЕ 2.0","nashe 2.0","https://nashe1.hostingradio.ru:18000/nashe20-128.mp3$https://nashe1.hostingradio.ru:18000/nashe20-64.mp3","null","null","xml_296","10334","","109"});
        // Id 164 uses key xml_015 of id 15 below. Five consecutive rows share it.
        radioList.add(new String[]{"164","НАШЕ Классик рок","nashe classik rok","http://nashe1.hostingradio.ru/nasheclassic.mp3","null","null","xml_015","10174","","109"});
        radioList.add(new String[]{"95","НАШЕ Панки хой!","nashe panki hoj!","http://nashe1.hostingradio.ru/nashepunks.mp3","null","null","xml_015","10099","","109"});
        // Id 15 is the row whose own padded id matches the shared key xml_015.
        radioList.add(new String[]{"15","НАШЕ Радио","nashe radio","http://nashe1.hostingradio.ru/nashe-128.mp3$http://nashe1.hostingradio.ru/nashe-64.mp3","null","null","xml_015","10014","","109"});
        radioList.add(new String[]{"109","НАШЕ Радио СПб","nashe radio spb","http://nashe1.hostingradio.ru/nashespb128.mp3","null","null","xml_015","10121","","109"});
        // The fifth and last row sharing xml_015.
        radioList.add(new String[]{"201","НАШЕ Щас спою","nashe shchas spou","http://nashe1.hostingradio.ru/nashesongs.mp3","null","null","xml_015","10215","","109"});
        radioList.add(new String[]{"399","Неслучайное","nesluchajnoe","http://46.105.180.202:8006/stream","null","null","xml_399","10455","","109"});
        radioList.add(new String[]{"474","НЕСТАНДАРТ","nestandart nonstandard","http://listen.radionestandart.ru:8200/128.mp3$http://listen.radionestandart.ru:8200/48.aac","null","null","xml_474","10533","","105"});
        radioList.add(new String[]{"237","Новая Волна","novaya volna new wave","http://volgograd.sv-veter.ru:8008/nv_online","null","null","xml_237","10258","","105"});
        // Three addresses on one IP and port, ordered 128, 64 and 256.
        radioList.add(new String[]{"324","Новая Россия","novaya rossiya new russia","http://91.194.120.107:8000/128$http://91.194.120.107:8000/64$http://91.194.120.107:8000/256","null","null","xml_324","10365","","105,111"});
        // Id 2 gives xml_002, with codes 105 and 111.
        radioList.add(new String[]{"2","Новое","novoe new","http://icecast.newradio.cdnvideo.ru/newradio3","null","null","xml_002","10013","","105,111"});
        radioList.add(new String[]{"618","Новое радио","novoe radio new radio","http://vm2083793.42ssd.had.wf:8000/online","null","null","xml_618","10316","","105"});
        radioList.add(new String[]{"489","Новое Чистое","novoe chistoe new clean","http://live.ncradio.fm/128.mp3","null","null","xml_489","10562","","109"});
        radioList.add(new String[]{"292","Норд FM","nord fm","http://194.58.102.16:8000/;stream.nsv","null","null","xml_292","10330","","105"});
        radioList.add(new String[]{"72","Ностальгия FM","nostalgiya fm nostalgia fm ностальгия фм","http://93.189.147.117:8000/nostalgiafm.mp3","null","null","xml_072","10072","","105,108"});
        radioList.add(new String[]{"454","Ноябрьск","noyabrsk","http://5.53.18.252:8000/RadioNoyabrsk","null","null","xml_454","10517","","105"});
        // The search words hold the frequency with no separator, with a dot and with a comma, plus
        // a hyphenated Latin form.
        radioList.add(new String[]{"522","Н-Радио","n-radio н радио 1079 107.9 107,9","http://178.47.34.174:8000/n-radio","null","null","xml_522","10594","","105"});
        radioList.add(new String[]{"303","Ну И","nu i","https://a2.radioheart.ru:9003/nuiradio","null","null","xml_303","10344","","111,113"});
        // The address ends with a semicolon, a question mark and digits.
        radioList.add(new String[]{"243","Образ","obraz","http://213.177.106.78:8006/;?2578","null","null","xml_243","10268","","105"});
        radioList.add(new String[]{"142","Олимп","olimp","https://online.olimpfm.ru/olimp","null","null","xml_142","10160","","105"});
        radioList.add(new String[]{"155","Орфей","orfej orpheus","https://orfeyfm.hostingradio.ru:8034/orfeyfm128.mp3$https://orfeyfm.hostingradio.ru:8034/orfeyfm64.mp3$https://orfeyfm.hostingradio.ru:8034/orfeyfm192.mp3","null","null","xml_155","10165","","103"});
        radioList.add(new String[]{"317","Отличное Радио","otlichnoe radio","http://radio.oneex.ru:9000/8234","null","null","xml_317","10357","","105"});
        // Three addresses on one host whose paths name the codec and rate.
        radioList.add(new String[]{"79","Пассаж","passazh passage","http://listen.radiopassazh.ru/aac-64$http://listen.radiopassazh.ru/aac-48$http://listen.radiopassazh.ru/mp3-128","null","null","xml_079","10079","","105"});
        radioList.add(new String[]{"646","Первое Кунгурское","pervoe kungurskoe first","https://1kradio.ru:8443/live","null","null","xml_646","10567","","105"});
        radioList.add(new String[]{"160","Первое радио","pervoe radio first radio","http://188.170.219.153:8000/","null","null","xml_160","10171","","105,104"});
        radioList.add(new String[]{"254","Первое Сетевое","pervoe setevoe first network","http://streamer.radiovseti.ru:8000/128$http://streamer.radiovseti.ru:8000/64mp3$http://streamer.radiovseti.ru:8000/320","null","null","xml_254","10279","","111"});
        radioList.add(new String[]{"329","Петербург","peterburg petersburg","https://www.5-tv.ru/radio.mp3","null","null","xml_329","10378","","104"});
        radioList.add(new String[]{"564","Пи FM","pi fm","http://stream.pifm.ru/mp3$http://cdn.pifm.ru/96","null","null","xml_564","10041","","111"});
        radioList.add(new String[]{"181","Пилот","pilot","http://online.tv-pilot.ru:1027/pilotradio","null","null","xml_181","10192","","105"});
        // Id 382 reuses key xml_198 of id 198 on the next row. Four consecutive rows share it.
        radioList.add(new String[]{"382","Пилот Dance","pilot dance","https://online.pilotfm.ru/pilot_dance_mp3","null","null","xml_198","10424","","111"});
        // Id 198 owns xml_198 even though it is listed after id 382.
        radioList.add(new String[]{"198","Пилот FM","pilot fm","https://online.pilotfm.ru/pilot","null","null","xml_198","10147","","105"});
        radioList.add(new String[]{"270","Пилот Lounge","pilot lounge","https://online.pilotfm.ru/pilot_lounge_mp3","null","null","xml_198","10295","","106"});
        // Id 542 also reuses xml_198 and has two codes, 108 and 111.
        radioList.add(new String[]{"542","Пилот Secret","pilot secret","https://online.pilotfm.ru/pilot_secret_mp3","null","null","xml_198","10398","","108,111"});
        radioList.add(new String[]{"279","Пионер Dance 9.0","pioner dance 9.0","https://radio.dline-media.com/ppr_90.mp3","null","null","xml_279","10305","","111"});
        radioList.add(new String[]{"42","Пионер FM","pioner fm пионер фм","https://radio.dline-media.com/ppr128.mp3","null","null","xml_042","10060","","105,108"});
        radioList.add(new String[]{"252","Пионер Русская Волна","pioner russkaya volna","https://radio.dline-media.com/ru-wave.mp3","null","null","xml_252","10277","","105"});
        radioList.add(new String[]{"594","Пирамида","piramida","https://prm.volna.top/128$https://prm.volna.top/48$https://prm.volna.top/256","null","null","xml_594","10489","","109"});
        radioList.add(new String[]{"199","Пирамида FM","piramida fm пирамида фм","http://91.211.56.218:8080/piramida/nazarovo","null","null","xml_199","10324","","105"});
        // Id 26 has two addresses. The second is a playlist ending in .m3u8 and followed by a
        // query string, so not every address is a direct audio stream.
        radioList.add(new String[]{"26","Питер FM","piter fm питер фм","https://radiosolo.ru/radio/piterfm/icecast.audio$https://piterfm-hls.cdnvideo.ru/piterfm-live/piterfm.stream/chunklist.m3u8?hls_proxy_host=pub1.rtmp.s01.l.piterfm","null","null","xml_026","10023","","105"});
        // Id 446 reuses key xml_026 from id 26 above.
        radioList.add(new String[]{"446","Питер FM ROCK","питер фм рокpiter fm rock","https://icecast-piterfmrock.cdnvideo.ru/piterfmrock","null","null","xml_026","10505","","109"});
        radioList.add(new String[]{"601","Пляж","plyazh plazh beach","http://listen2.myradio24.com:9000/1632","null","null","xml_601","10443","","105,111"});
        radioList.add(new String[]{"449","Победа FM","pobeda fm победа фм","http://193.107.103.41:1696/pobeda","null","null","xml_449","10508","","105"});
        radioList.add(new String[]{"304","Подмосковные вечера","podmoskovnye vechera moscow nights","http://setmedia.ru:8000/high5$http://setmedia.ru:8000/aac5","null","null","xml_304","10345","","105,108"});
        // The search words mix the Latin name with a second name given in Latin and Cyrillic, and
        // with a frequency in two spellings.
        radioList.add(new String[]{"287","Полезное Радио","poleznoe radio feo fm фео фм 96,6 96.6","http://195.161.114.53:8000/feocast","null","null","xml_287","10322","","105,104"});
        radioList.add(new String[]{"271","Популярная Классика","populyarnaya klassika popular classic","https://icecast-radioclassica.cdnvideo.ru/radioclassica","null","null","xml_271","10210","","103"});
        radioList.add(new String[]{"487","Поэзия на Классик","poeziya na klassik poetry classic","http://jfm1.hostingradio.ru:14536/pcstream.mp3","null","null","xml_487","10555","","103,104"});
        radioList.add(new String[]{"500","Правильное","pravilnoe","http://78.41.94.37:8332/;","null","null","xml_500","10573","","105"});
        radioList.add(new String[]{"395","Прибой","priboj","http://77.232.167.247:1007/admin","null","null","xml_395","10448","","105"});
        // Three codes in the order 105, 112, 108, which is not ascending.
        radioList.add(new String[]{"434","Приморская волна","primorskaya volna","http://31.31.192.99:8000/primvolna-artem","null","null","xml_434","10490","","105,112,108"});
        radioList.add(new String[]{"361","Приозерск FМ","priozersk fm фм","http://213.141.133.1:8000/stream","null","null","xml_361","10407","","105"});
        radioList.add(new String[]{"197","Пульс","pulse","http://puls-radio.ru:8000/puls_128$http://puls-radio.ru:8000/puls","null","null","xml_197","10217","","105"});
        radioList.add(new String[]{"415","Пурга","purga","https://radiostream.chukotnet.ru/RadioPurga_48$http://109.197.151.150:8000/RadioPurga_48","null","null","xml_415","10475","","105"});
        radioList.add(new String[]{"149","Р29","r29","http://62.192.226.178:8000/stream.ogg","null","null","xml_149","10157","","105"});
        radioList.add(new String[]{"67","Радио 107","radio 107","http://62.183.34.109:8000/radio107.mp3$http://62.183.34.109:8000/radio107_64.mp3$http://62.183.34.109:8000/radio107_256.mp3","null","null","xml_067","10068","","105"});
        radioList.add(new String[]{"277","Радио 40 ","radio 40","http://195.112.119.187:8000/Radio40","null","null","xml_277","10303","","109"});
        // Id 8 gives xml_008. Its three addresses end in three different file suffixes.
        radioList.add(new String[]{"8","Радио 7 на семи холмах","radio 7","http://retroserver.streamr.ru:8040/radio7128.mp3$http://retroserver.streamr.ru:8040/radio764.aacp$http://retroserver.streamr.ru:8040/radio7256.mp3","null","null","xml_008","10047","","105,108"});
        // The display name contains a slash. The next two rows follow the same naming with their
        // own ids and keys.
        radioList.add(new String[]{"346","Радио 7 на семи холмах / Наедине с музыкой","radio 7 music","http://retroserver.streamr.ru:8040/radio7_alone64.aacp","null","null","xml_346","10394","","106,103"});
        radioList.add(new String[]{"369","Радио 7 на семи холмах / Настроение любить","radio 7 love","http://retroserver.streamr.ru:8040/radio7_love64.aacp","null","null","xml_369","10411","","106"});
        radioList.add(new String[]{"394","Радио 7 на семи холмах / Настроение счастья","radio 7 happiness happy","http://retroserver.streamr.ru:8040/radio7_happiness64.aacp","null","null","xml_394","10441","","105,106"});
        radioList.add(new String[]{"168","Радио 99.1 FM","radio 99.1 fm радио 99,1 фм","https://online.99-1.ru/99i1","null","null","xml_168","10177","","105"});
        radioList.add(new String[]{"28","Радио для двоих","radio dlya dvoih radio for two","https://icecast-radiofortwo.cdnvideo.ru/radiofortwo","null","null","xml_028","10025","","105,106"});
        radioList.add(new String[]{"477","Радио Кавказ","kavkaz","http://radio05.ru:8000/radio_kavkaz_128","null","null","xml_477","10538","","114"});
        radioList.add(new String[]{"276","Радио Лемма","radio lemma","http://212.107.192.130:8000/;stream.nsv","null","null","xml_276","10297","","105"});
        radioList.add(new String[]{"527","Радио Мантра","radio mantra","http://a6.radioheart.ru:8012/live","null","null","xml_527","10599","","106"});
        radioList.add(new String[]{"622","Радио Москвы","radio moskvy radio moscow","http://icecast.vgtrk.cdnvideo.ru/moscowtalk128","null","null","xml_622","10430","","104"});
        radioList.add(new String[]{"642","Радио Ностальгия","radio nostalgia nostalgie","https://c12.radioboss.fm:18016/stream","null","null","xml_642","10465","","108"});
        // Three codes: 105, 104 and 108.
        radioList.add(new String[]{"64","Радио Родных Дорог","radio rodnyh dorog","http://stream1.radiord.ru:8000/live96.aac","null","null","xml_064","10066","","105,104,108"});
        // The search words contain two spaces in a row. Splitting them on a single space yields
        // one empty word between the two.
        radioList.add(new String[]{"66","Радио России","radio rossii radio russia  sport спорт","http://icecast.vgtrk.cdnvideo.ru/rrzonam_mp3_192kbps$http://icecast-vgtrk.cdnvideo.ru/russiafm_aac_64","null","null","xml_066","10063","","104"});
        radioList.add(new String[]{"462","Радио Ростова","radio rostova","http://radio.jingles.ru:8000/rostovradio","null","null","xml_462","10525","","105,109"});
        radioList.add(new String[]{"507","Радио СВ","radio sv","http://78.157.227.138:8000/","null","null","xml_507","10576","","105"});
        radioList.add(new String[]{"32","Радио Сибирь","radio sibir radio siberia","http://stream.radiosibir.ru:8090/HQ","null","null","xml_032","10029","","105"});
        // Two addresses; the second has a host and port only.
        radioList.add(new String[]{"289","Радио Фантастики","radio fantastiki fiction radio","http://fantasyradioru.no-ip.biz:8002/live$http://fantasyradioru.no-ip.biz:8008","null","null","xml_289","10327","","104"});
        radioList.add(new String[]{"431","Радио Шок","radio shok radio shock","http://spb.radioshock.ru/radioshock$http://spb.radioshock.ru/radioshock48","null","null","xml_431","10486","","109"});
        radioList.add(new String[]{"52","Радио-3","radio-3 radio 3 радио 3","http://81.23.194.18:8010/radio3.mp3","null","null","xml_052","10082","","105"});
        radioList.add(new String[]{"616","Радиогазета Слово","radiogazeta slovo","http://s01.radio-tochka.com:6590/;","null","null","xml_616","10557","","104"});
        // The search words are a single Latin word that begins with a capital letter, unlike most
        // rows, which use lower case.
        radioList.add(new String[]{"490","РадиоЁж","Yoj","http://misato.ru-hoster.com:8016/stream","null","null","xml_490","10563","","105"});
        radioList.add(new String[]{"620","Радиоканал Мелодия","melodiya melody","http://stream128.melodiafm.spb.ru:8000/melodia128$http://stream32.melodiafm.spb.ru:8000/melodia32","null","null","xml_620","10200","","108"});
        radioList.add(new String[]{"39","Радиола","radiola","http://online1.gkvr.ru:8000/radiola_eka_128.mp3","null","null","xml_039","10055","","105,108"});
        radioList.add(new String[]{"272","Радио-Н","radio-n radio n радио н 102,6 102.6","http://online.radio-n.ru:4080/radio$http://92.63.111.186:8000/radio","null","null","xml_272","10299","","105"});
        // Both addresses write out port 80 explicitly; the second adds a path.
        radioList.add(new String[]{"248","Радио-Радио","radio-radio radio radio радио радио","http://play.radioradio.ru:80$http://play.radioradio.ru:80/64","null","null","xml_248","10273","","105"});
        radioList.add(new String[]{"445","Радонеж","radonezh","http://icecast.radonezh.cdnvideo.ru:8000/rad128$http://icecast.radonezh.cdnvideo.ru:8000/rad","null","null","xml_445","10503","","104,107"});
        radioList.add(new String[]{"401","РДВ FM","rdv fm","https://c26.radioboss.fm:18201/stream","null","null","xml_401","10460","","105"});
        radioList.add(new String[]{"344","Ребячья Республика","rebyachya respublika childish republic kids дети","http://live.radio7.su:9000/deti","null","null","xml_344","10392","","101"});
        // Id 24 opens a run that goes through id 138. Each row in it has two addresses, a 96 file
        // and then a 64 file on the same path, and each code list ends with 116.
        radioList.add(new String[]{"24","Рекорд","record rekord","https://radiorecord.hostingradio.ru/rr_main96.aacp$https://radiorecord.hostingradio.ru/rr_main64.aacp","null","null","xml_024","10002","","111,116"});
        radioList.add(new String[]{"400","Рекорд 2-step","record 2-step rekord","https://radiorecord.hostingradio.ru/2step96.aacp$https://radiorecord.hostingradio.ru/2step64.aacp","null","null","xml_400","10458","","110,116"});
        // The search words here carry a name that does not appear in the display name, in both
        // Latin and Cyrillic.
        radioList.add(new String[]{"365","Рекорд 60's Dance","record cadillac fm рекорд кадиллак фм rekord","https://radiorecord.hostingradio.ru/cadillac96.aacp$https://radiorecord.hostingradio.ru/cadillac64.aacp","null","null","xml_365","10487","","108,116"});
        radioList.add(new String[]{"352","Рекорд 70's Dance","record 1970 rekord","https://radiorecord.hostingradio.ru/197096.aacp$https://radiorecord.hostingradio.ru/197064.aacp","null","null","xml_352","10610","","108,116"});
        radioList.add(new String[]{"261","Рекорд 80-х","record 1980 rekord","https://radiorecord.hostingradio.ru/198096.aacp$https://radiorecord.hostingradio.ru/198064.aacp","null","null","xml_261","10367","","108,116"});
        radioList.add(new String[]{"635","Рекорд Ambient","record ambient rekord ambient рекорд эмбиент","https://radiorecord.hostingradio.ru/ambient96.aacp$https://radiorecord.hostingradio.ru/ambient64.aacp","null","null","xml_635","10263","","106,116"});
        // The search words contain an apostrophe. Inside a double-quoted Java literal it is a
        // plain character and needs no escaping.
        radioList.add(new String[]{"483","Рекорд Bass House","record jackin' garage гараж rekord","https://radiorecord.hostingradio.ru/jackin96.aacp$https://radiorecord.hostingradio.ru/jackin64.aacp","null","null","xml_483","10537","","113,116"});
        // Three codes with 111 before 105 and then 116.
        radioList.add(new String[]{"349","Рекорд Big Hits","record big hits рекорд хиты rekord","https://radiorecord.hostingradio.ru/bighits96.aacp$https://radiorecord.hostingradio.ru/bighits64.aacp","null","null","xml_349","10396","","111,105,116"});
        radioList.add(new String[]{"368","Рекорд Black Rap","record black rap рекорд блэк рэп реп rekord","https://radiorecord.hostingradio.ru/yo96.aacp$https://radiorecord.hostingradio.ru/yo64.aacp","null","null","xml_368","10409","","110,116"});
        radioList.add(new String[]{"274","Рекорд Breaks","record breaks рекорд брейк rekord","https://radiorecord.hostingradio.ru/brks96.aacp$https://radiorecord.hostingradio.ru/brks64.aacp","null","null","xml_274","10301","","113,116"});
        radioList.add(new String[]{"288","Рекорд Chill House","record chill house рекорд чил хаус rekord","https://radiorecord.hostingradio.ru/chillhouse96.aacp$https://radiorecord.hostingradio.ru/chillhouse64.aacp","null","null","xml_288","10323","","106,116"});
        radioList.add(new String[]{"71","Рекорд Chill-Out","record chill-out рекорд чилаут rekord","https://radiorecord.hostingradio.ru/chil96.aacp$https://radiorecord.hostingradio.ru/chil64.aacp","null","null","xml_071","10071","","106,116"});
        // The search words add Cyrillic words that are absent from the display name.
        radioList.add(new String[]{"639","Рекорд Christmas","record christmas rekord christmas рождество новый год новогоднее","https://radiorecord.hostingradio.ru/christmas96.aacp$https://radiorecord.hostingradio.ru/christmas64.aacp","null","null","xml_639","10623","","105,116"});
        radioList.add(new String[]{"418","Рекорд Complextro","record complextro rekord","https://radiorecord.hostingradio.ru/complextro96.aacp$https://radiorecord.hostingradio.ru/complextro64.aacp","null","null","xml_418","10476","","113,116"});
        radioList.add(new String[]{"425","Рекорд Dancecore","record dancecore рекорд дэнскор rekord","https://radiorecord.hostingradio.ru/dc96.aacp$https://radiorecord.hostingradio.ru/dc64.aacp","null","null","xml_425","10521","","111,116"});
        radioList.add(new String[]{"528","Рекорд Darkside","record darkside rekord","https://radiorecord.hostingradio.ru/darkside96.aacp$https://radiorecord.hostingradio.ru/darkside64.aacp","null","null","xml_528","10601","","113,116"});
        radioList.add(new String[]{"54","Рекорд Deep","record deep рекорд дип rekord","https://radiorecord.hostingradio.ru/deep96.aacp$https://radiorecord.hostingradio.ru/deep64.aacp","null","null","xml_054","10057","","113,116"});
        radioList.add(new String[]{"307","Рекорд Disco/Funk","record disco record funk рекорд диско рекорд фанк rekord","https://radiorecord.hostingradio.ru/discofunk96.aacp$https://radiorecord.hostingradio.ru/discofunk64.aacp","null","null","xml_307","10349","","111,116"});
        radioList.add(new String[]{"366","Рекорд Dream Dance","record dream dance рекорд дрим дэнс rekord","https://radiorecord.hostingradio.ru/dream96.aacp$https://radiorecord.hostingradio.ru/dream64.aacp","null","null","xml_366","10374","","111,116"});
        radioList.add(new String[]{"638","Рекорд Dream Pop","record dream pop rekord dream pop рекорд дрим поп","https://radiorecord.hostingradio.ru/dreampop96.aacp$https://radiorecord.hostingradio.ru/dreampop64.aacp","null","null","xml_638","10598","","105,116"});
        // The display name and search words contain apostrophes, stored as plain characters in the
        // literal.
        radioList.add(new String[]{"196","Рекорд Drum'n'Bass Hits","record drum'n'bass classics hits рекорд драм днб dnb rekord классика","https://radiorecord.hostingradio.ru/drumhits96.aacp$https://radiorecord.hostingradio.ru/drumhits64.aacp","null","null","xml_196","10176","","113,116"});
        radioList.add(new String[]{"419","Рекорд Dubstep","record dubstep рекорд дабстеп rekord","https://radiorecord.hostingradio.ru/dub96.aacp$https://radiorecord.hostingradio.ru/dub64.aacp","null","null","xml_419","10358","","113,116"});
        radioList.add(new String[]{"393","Рекорд EDM","record edm rekord","https://radiorecord.hostingradio.ru/club96.aacp$https://radiorecord.hostingradio.ru/club64.aacp","null","null","xml_393","10439","","111,116"});
        radioList.add(new String[]{"379","Рекорд EDM Classics","record edm classics hits rekord классика","https://radiorecord.hostingradio.ru/edmhits96.aacp$https://radiorecord.hostingradio.ru/edmhits64.aacp","null","null","xml_379","10421","","111,116"});
        radioList.add(new String[]{"375","Рекорд Electro","record electro рекорд электро rekord","https://radiorecord.hostingradio.ru/elect96.aacp$https://radiorecord.hostingradio.ru/elect64.aacp","null","null","xml_375","10418","","113,116"});
        radioList.add(new String[]{"343","Рекорд Eurodance","record eurodance рекорд евродэнс rekord","https://radiorecord.hostingradio.ru/eurodance96.aacp$https://radiorecord.hostingradio.ru/eurodance64.aacp","null","null","xml_343","10391","","111,116"});
        radioList.add(new String[]{"406","Рекорд Future Bass","record future bass рекорд басс rekord","https://radiorecord.hostingradio.ru/fbass96.aacp$https://radiorecord.hostingradio.ru/fbass64.aacp","null","null","xml_406","10342","","113,116"});
        radioList.add(new String[]{"386","Рекорд Future House","record future house рекорд хаус rekord","https://radiorecord.hostingradio.ru/fut96.aacp$https://radiorecord.hostingradio.ru/fut64.aacp","null","null","xml_386","10428","","113,116"});
        radioList.add(new String[]{"239","Рекорд GOA/PSY","record goa record psy рекорд гоа rekord","https://radiorecord.hostingradio.ru/goa96.aacp$https://radiorecord.hostingradio.ru/goa64.aacp","null","null","xml_239","10266","","113,116"});
        // Three codes, 111, 113 and 116.
        radioList.add(new String[]{"241","Рекорд Gold","record gold рекорд голд rekord","https://radiorecord.hostingradio.ru/gold96.aacp$https://radiorecord.hostingradio.ru/gold64.aacp","null","null","xml_241","10267","","111,113,116"});
        radioList.add(new String[]{"435","Рекорд Groove/Tribal","record groove record tribal рекорд грув rekord","https://radiorecord.hostingradio.ru/groovetribal96.aacp$https://radiorecord.hostingradio.ru/groovetribal64.aacp","null","null","xml_435","10491","","113,116"});
        radioList.add(new String[]{"372","Рекорд Hard Bass","record hard bass рекорд хард басс rekord","https://radiorecord.hostingradio.ru/hbass96.aacp$https://radiorecord.hostingradio.ru/hbass64.aacp","null","null","xml_372","10449","","113,116"});
        radioList.add(new String[]{"373","Рекорд Hardstyle","record hardstyle рекорд хардстайл rekord","https://radiorecord.hostingradio.ru/teo96.aacp$https://radiorecord.hostingradio.ru/teo64.aacp","null","null","xml_373","10416","","113,116"});
        radioList.add(new String[]{"420","Рекорд House Classics","record house classics рекорд хаус классик rekord","https://radiorecord.hostingradio.ru/houseclss96.aacp$https://radiorecord.hostingradio.ru/houseclss64.aacp","null","null","xml_420","10436","","113,116"});
        radioList.add(new String[]{"437","Рекорд House Hits","record house hits рекорд хаус хиты rekord","https://radiorecord.hostingradio.ru/househits96.aacp$https://radiorecord.hostingradio.ru/househits64.aacp","null","null","xml_437","10514","","111,113,116"});
        radioList.add(new String[]{"471","Рекорд Hypnotic","record hypnotic rekord","https://radiorecord.hostingradio.ru/hypno96.aacp$https://radiorecord.hostingradio.ru/hypno64.aacp","null","null","xml_471","10571","","113,116"});
        radioList.add(new String[]{"298","Рекорд Innocence","record innocence rekord","https://radiorecord.hostingradio.ru/ibiza96.aacp$https://radiorecord.hostingradio.ru/ibiza64.aacp","null","null","xml_298","10336","","113,116"});
        radioList.add(new String[]{"350","Рекорд Jungle","record jungle рекорд джангл rekord","https://radiorecord.hostingradio.ru/jungle96.aacp$https://radiorecord.hostingradio.ru/jungle64.aacp","null","null","xml_350","10406","","113,116"});
        radioList.add(new String[]{"192","Рекорд Liquid Funk","record liquid funk рекорд жидкий фанк rekord","https://radiorecord.hostingradio.ru/liquidfunk96.aacp$https://radiorecord.hostingradio.ru/liquidfunk64.aacp","null","null","xml_192","10201","","113,116"});
        radioList.add(new String[]{"637","Рекорд Lo-Fi","record lo-fi rekord lo-fi lofi lo fi","https://radiorecord.hostingradio.ru/lofi96.aacp$https://radiorecord.hostingradio.ru/lofi64.aacp","null","null","xml_637","10542","","106,116"});
        radioList.add(new String[]{"116","Рекорд Megamix","record megamix рекорд мегамикс rekord","https://radiorecord.hostingradio.ru/mix96.aacp$https://radiorecord.hostingradio.ru/mix64.aacp","null","null","xml_116","10129","","111,116"});
        radioList.add(new String[]{"504","Рекорд Midtempo","record midtempo rekord","https://radiorecord.hostingradio.ru/mt96.aacp$https://radiorecord.hostingradio.ru/mt64.aacp","null","null","xml_504","10565","","113,116"});
        radioList.add(new String[]{"258","Рекорд Minimal/Tech","record minimal tech рекорд минимал rekord","https://radiorecord.hostingradio.ru/mini96.aacp$https://radiorecord.hostingradio.ru/mini64.aacp","null","null","xml_258","10283","","113,116"});
        radioList.add(new String[]{"530","Рекорд Moombahton","record moombahton rekord","https://radiorecord.hostingradio.ru/mmbt96.aacp$https://radiorecord.hostingradio.ru/mmbt64.aacp","null","null","xml_530","10606","","110,116"});
        radioList.add(new String[]{"484","Рекорд Neurofunk","record neurofunk rekord","https://radiorecord.hostingradio.ru/neurofunk96.aacp$https://radiorecord.hostingradio.ru/neurofunk64.aacp","null","null","xml_484","10551","","113,116"});
        radioList.add(new String[]{"407","Рекорд Old School","record old school рекорд олд скул rekord","https://radiorecord.hostingradio.ru/pump96.aacp$https://radiorecord.hostingradio.ru/pump64.aacp","null","null","xml_407","10464","","113,116"});
        radioList.add(new String[]{"285","Рекорд Pirate Station","record pirate station рекорд пиратская станция rekord","https://radiorecord.hostingradio.ru/ps96.aacp$https://radiorecord.hostingradio.ru/ps64.aacp","null","null","xml_285","10317","","113,116"});
        radioList.add(new String[]{"472","Рекорд Progressive","record progressive рекорд прогрессив rekord","https://radiorecord.hostingradio.ru/progr96.aacp$https://radiorecord.hostingradio.ru/progr64.aacp","null","null","xml_472","10532","","113,116"});
        radioList.add(new String[]{"206","Рекорд Rap Classics","record rap classics рекорд рэк классик реп хип хоп rekord","https://radiorecord.hostingradio.ru/rapclassics96.aacp$https://radiorecord.hostingradio.ru/rapclassics64.aacp","null","null","xml_206","10219","","110,116"});
        radioList.add(new String[]{"224","Рекорд Rap Hits","record rap рекорд рэп реп хип хоп rekord","https://radiorecord.hostingradio.ru/rap96.aacp$https://radiorecord.hostingradio.ru/rap64.aacp","null","null","xml_224","10245","","110,116"});
        radioList.add(new String[]{"505","Рекорд Rave FM","record rave fm рекорд рэйв фм rekord","https://radiorecord.hostingradio.ru/rave96.aacp$https://radiorecord.hostingradio.ru/rave64.aacp","null","null","xml_505","10575","","113,116"});
        // Three codes with 105 first, so the codes placed before 116 vary from row to row in this
        // run.
        radioList.add(new String[]{"148","Рекорд Remix","record remix рекорд ремикс rekord","https://radiorecord.hostingradio.ru/rmx96.aacp$https://radiorecord.hostingradio.ru/rmx64.aacp","null","null","xml_148","10156","","105,111,116"});
        radioList.add(new String[]{"60","Рекорд Rock","record rock рекорд рок rekord","https://radiorecord.hostingradio.ru/rock96.aacp$https://radiorecord.hostingradio.ru/rock64.aacp","null","null","xml_060","10064","","109,116"});
        radioList.add(new String[]{"367","Рекорд Russian Gold","record russian gold рекорд русский голд рашн золото rekord","https://radiorecord.hostingradio.ru/russiangold96.aacp$https://radiorecord.hostingradio.ru/russiangold64.aacp","null","null","xml_367","10400","","105,111,116"});
        radioList.add(new String[]{"592","Рекорд Russian Hits","record russian hits рекорд русские хиты рашн хитс rekord","https://radiorecord.hostingradio.ru/russianhits96.aacp$https://radiorecord.hostingradio.ru/russianhits64.aacp","null","null","xml_592","10086","","105,116"});
        radioList.add(new String[]{"16","Рекорд Russian Mix","record russian mix рекорд рашн микс русский микс rekord","https://radiorecord.hostingradio.ru/rus96.aacp$https://radiorecord.hostingradio.ru/rus64.aacp","null","null","xml_016","10028","","105,111,116"});
        radioList.add(new String[]{"438","Рекорд Synthwave","record synthwave рекорд синтвэйв rekord","https://radiorecord.hostingradio.ru/synth96.aacp$https://radiorecord.hostingradio.ru/synth64.aacp","null","null","xml_438","10498","","113,116"});
        // The code order 113, 111, 116 shows again that lists are not sorted.
        radioList.add(new String[]{"636","Рекорд Tech House","record tech house rekord tech house рекорд тек хаус теч хауз","https://radiorecord.hostingradio.ru/techouse96.aacp$https://radiorecord.hostingradio.ru/techouse64.aacp","null","null","xml_636","10549","","113,111,116"});
        radioList.add(new String[]{"308","Рекорд Techno","record techno рекорд техно rekord","https://radiorecord.hostingradio.ru/techno96.aacp$https://radiorecord.hostingradio.ru/techno64.aacp","null","null","xml_308","10260","","113,116"});
        radioList.add(new String[]{"263","Рекорд Technopop","record technopop рекорд технопоп rekord","https://radiorecord.hostingradio.ru/technopop96.aacp$https://radiorecord.hostingradio.ru/technopop64.aacp","null","null","xml_263","10288","","111,116"});
        radioList.add(new String[]{"282","Рекорд Tecktonik","record tecktonik rekord","https://radiorecord.hostingradio.ru/tecktonik96.aacp$https://radiorecord.hostingradio.ru/tecktonik64.aacp","null","null","xml_282","10310","","113,116"});
        radioList.add(new String[]{"426","Рекорд Trance Classics","record trance classics hits рекорд транс хиты rekord классика","https://radiorecord.hostingradio.ru/trancehits96.aacp$https://radiorecord.hostingradio.ru/trancehits64.aacp","null","null","xml_426","10481","","113,116"});
        radioList.add(new String[]{"380","Рекорд Trancehouse","record trancehouse рекорд транс хаус rekord","https://radiorecord.hostingradio.ru/trancehouse96.aacp$https://radiorecord.hostingradio.ru/trancehouse64.aacp","null","null","xml_380","10484","","113,116"});
        radioList.add(new String[]{"97","Рекорд Trancemission","record trancemission рекорд трансмиссия rekord","https://radiorecord.hostingradio.ru/tm96.aacp$https://radiorecord.hostingradio.ru/tm64.aacp","null","null","xml_097","10101","","113,116"});
        radioList.add(new String[]{"185","Рекорд Trap","record trap рекорд трап rekord","https://radiorecord.hostingradio.ru/trap96.aacp$https://radiorecord.hostingradio.ru/trap64.aacp","null","null","xml_185","10169","","113,116"});
        radioList.add(new String[]{"171","Рекорд Tropical","record tropical рекорд тропикал rekord","https://radiorecord.hostingradio.ru/trop96.aacp$https://radiorecord.hostingradio.ru/trop64.aacp","null","null","xml_171","10213","","111,116"});
        radioList.add(new String[]{"506","Рекорд Uplifting","record uplifting рекорд аплифтинг rekord","https://radiorecord.hostingradio.ru/uplift96.aacp$https://radiorecord.hostingradio.ru/uplift64.aacp","null","null","xml_506","10592","","113,116"});
        radioList.add(new String[]{"151","Рекорд Vip House","record vip house рекорд вип хаус rekord","https://radiorecord.hostingradio.ru/vip96.aacp$https://radiorecord.hostingradio.ru/vip64.aacp","null","null","xml_151","10161","","111,113,116"});
        // Codes 115 and 116; the search words add a Cyrillic word that is not in the display name.
        radioList.add(new String[]{"460","Рекорд Аншлаг FM","record anshlag fm рекорд аншлаг фм rekord юмор","https://radiorecord.hostingradio.ru/ansh96.aacp$https://radiorecord.hostingradio.ru/ansh64.aacp","null","null","xml_460","10619","","115,116"});
        // The codes 101 and 116 pair the run's trailing code with a code used elsewhere in the
        // list.
        radioList.add(new String[]{"573","Рекорд Веснушка FM","record vesnushka fm рекорд веснушка фм rekord","https://radiorecord.hostingradio.ru/deti96.aacp$https://radiorecord.hostingradio.ru/deti64.aacp","null","null","xml_573","10328","","101,116"});
        // Three codes: 105, 114 and 116.
        radioList.add(new String[]{"469","Рекорд Гастарбайтер FM","record gastarbajter fm rekord","https://radiorecord.hostingradio.ru/gast96.aacp$https://radiorecord.hostingradio.ru/gast64.aacp","null","null","xml_469","10385","","105,114,116"});
        radioList.add(new String[]{"74","Рекорд Гоп FM","record gop fm рекорд гоп фм rekord","https://radiorecord.hostingradio.ru/gop96.aacp$https://radiorecord.hostingradio.ru/gop64.aacp","null","null","xml_074","10078","","105,116"});
        radioList.add(new String[]{"190","Рекорд Маятник Фуко","record mayatnik fuko rekord","https://radiorecord.hostingradio.ru/mf96.aacp$https://radiorecord.hostingradio.ru/mf64.aacp","null","null","xml_190","10228","","110,116"});
        radioList.add(new String[]{"119","Рекорд Медляк FM","record medlyak fm record медляк фм rekord","https://radiorecord.hostingradio.ru/mdl96.aacp$https://radiorecord.hostingradio.ru/mdl64.aacp","null","null","xml_119","10137","","106,116"});
        radioList.add(new String[]{"182","Рекорд Нафталин FM","record naftalin fm record нафталин фм rekord","https://radiorecord.hostingradio.ru/naft96.aacp$https://radiorecord.hostingradio.ru/naft64.aacp","null","null","xml_182","10193","","108,116"});
        radioList.add(new String[]{"593","Рекорд Руки Вверх!","record ruki vverh record руки вверх rekord","https://radiorecord.hostingradio.ru/rv96.aacp$https://radiorecord.hostingradio.ru/rv64.aacp","null","null","xml_593","10119","","105,116"});
        radioList.add(new String[]{"268","Рекорд Симфония FM","record simfoniya fm rekord","https://radiorecord.hostingradio.ru/symph96.aacp$https://radiorecord.hostingradio.ru/symph64.aacp","null","null","xml_268","10293","","103,116"});
        // The last row of the run whose addresses end in 96 and 64 and whose codes end in 116.
        radioList.add(new String[]{"138","Рекорд Супердискотека 90-х","record superdiskoteka 90 rekord","https://radiorecord.hostingradio.ru/sd9096.aacp$https://radiorecord.hostingradio.ru/sd9064.aacp","null","null","xml_138","10143","","108,111,116"});
        // Id 7 gives xml_007. Its three addresses are ordered 128, 64 and 256.
        radioList.add(new String[]{"7","Ретро FM","retro fm ретро фм","http://retroserver.streamr.ru:8043/retro128$http://retroserver.streamr.ru:8043/retro64.aacp$http://retroserver.streamr.ru:8043/retro256.mp3","null","null","xml_007","10004","","105,108"});
        radioList.add(new String[]{"122","Ретро FM 70e","retro fm 70","http://retro70.hostingradio.ru:8025/retro70-128.mp3","null","null","xml_122","10133","","108"});
        radioList.add(new String[]{"88","Ретро FM 80е","retro fm 80","http://retro80.hostingradio.ru:8025/retro80-128.mp3","null","null","xml_088","10108","","108"});
        radioList.add(new String[]{"86","Ретро FM 90е","retro fm 90","http://retro90.hostingradio.ru:8025/retro90-128.mp3","null","null","xml_086","10088","","108"});
        radioList.add(new String[]{"232","Ретро FM Вечеринка","retro fm vecherinka party","https://radiosolo.ru/radio/retrovecherinka/icecast.audio","null","null","xml_232","10252","","105"});
        // The only address is a playlist ending in .m3u8, and the row has no direct stream address
        // beside it.
        radioList.add(new String[]{"623","Ретро FM Сан-Ремо","retro fm san-remo retro fm sanremo","https://hls-01-sanremo.emgsound.ru/5/96/playlist.m3u8","null","null","xml_623","10348","","108,114"});
        radioList.add(new String[]{"325","Ретро Хит","retro hit","http://retro.volna.top/Retro","null","null","xml_325","10369","","105,108"});
        // The search words begin with the word null, the same text that columns 4 and 5 hold. Code
        // that looks for that text must test by column index, not search the whole row.
        radioList.add(new String[]{"559","Родные нулевые","null 00","https://rr-rodnye00.hostingradio.ru/rodnye0096.aacp","null","null","xml_559","10539","","108"});
        radioList.add(new String[]{"210","Рокс","rox roks","http://icecast.radiorocks.cdnvideo.ru/roks.stream","null","null","xml_210","10227","","109"});
        radioList.add(new String[]{"131","Роксана","roxana","https://listen1.myradio24.com/2761","null","null","xml_131","10138","","105,114"});
        // The second address has a comma inside its path. It stays whole only because column 3
        // separates addresses with '$' rather than with commas.
        radioList.add(new String[]{"27","Романтика","romantika romantica","https://pub0301.101.ru:8443/stream/air/mp3/256/101$http://101.ru/api/channel/getServers/101/channel/MP3/64,256/dataFormat/mobile","null","null","xml_027","10022","","105"});
        radioList.add(new String[]{"238","Романтический Шансон","romanticheskij shanson romantic chanson","http://chanson.hostingradio.ru:8041/chanson-romantic128.mp3$http://chanson.hostingradio.ru:8041/chanson-romantic64.mp3$http://chanson.hostingradio.ru:8041/chanson-romantic256.mp3","null","null","xml_238","10264","","112"});
        radioList.add(new String[]{"275","Русская волна","russkaya volna russian wave","http://ru1.volna.top/RuWave48","null","null","xml_275","10037","","105"});
        radioList.add(new String[]{"41","Русские Песни","russkie pesni russian songs","http://listen.rusongs.ru/ru-aac-64$http://listen.rusongs.ru/ru-aac-48$http://listen.rusongs.ru/ru-mp3-128","null","null","xml_041","10084","","105"});
        radioList.add(new String[]{"424","Русский Край","russkij kraj russian land","http://78.36.202.78:8000/RusKray128kb","null","null","xml_424","10479","","105"});
        // Same display name as the next row, ids 37 and 89. The ids and keys differ, so the name
        // cannot serve as a unique lookup key.
        radioList.add(new String[]{"37","Русский Рок","russkij rok russian rock","https://rusradio.hostingradio.ru/russkijrok96.aacp","null","null","xml_037","10059","","109"});
        // Id 89 repeats the display name and search words of id 37 but has its own address and
        // key.
        radioList.add(new String[]{"89","Русский Рок","russkij rok russian rock","http://rock.volna.top/RusRock","null","null","xml_089","10092","","109"});
        radioList.add(new String[]{"558","Русский Хайп","russkij hajp russian hype","https://rr-rushype.hostingradio.ru/rushype96.aacp","null","null","xml_558","10588","","105,111"});
        radioList.add(new String[]{"17","Русский Хит","russkij hit russian hit","http://online-1.gkvr.ru:8000/ruhit_klg_64.aac","null","null","xml_017","10081","","105"});
        radioList.add(new String[]{"99","Русское FM","russkoe fm russian fm","http://radio.russkoe.fm:8000/russkoefm_mp3","null","null","xml_099","10094","","105"});
        radioList.add(new String[]{"305","Русское Кино","russkoe kino russian cinema","https://rusradio.hostingradio.ru/russkoekino96.aacp","null","null","xml_305","10346","","108"});
        // Id 3 gets xml_003. Its three addresses are on three hosts.
        radioList.add(new String[]{"3","Русское Радио","russkoe radio russian radio","http://radio.nmg-media.ru:8021/cleanRR$https://radio-node-3.dline-media.com/rusradio$https://rusradio.hostingradio.ru/rusradio96.aacp","null","null","xml_003","10010","","105"});
        radioList.add(new String[]{"624","Русь","rus","http://radio-holding.ru:9000/rus$https://radio-holding.ru:9433/rus","null","null","xml_624","10370","","105"});
        // Another row whose only address is an .m3u8 playlist.
        radioList.add(new String[]{"38","Свежее радио","svezhee radio fresh radio","https://hls-01-fresh.emgsound.ru/9/96/playlist.m3u8","null","null","xml_038","10089","","105"});
        // Two addresses on different hosts over https, the second with a deep path of many
        // segments.
        radioList.add(new String[]{"123","Свобода","svoboda liberty","https://stream.radiojar.com/hcrb063nn3quv$https://rfe04.akacast.akamaistream.net/7/509/437762/v1/ibb.akacast.akamaistream.net/rfe04","null","null","xml_123","10110","","104"});
        radioList.add(new String[]{"599","Свободное Радио","svobodnoe radio freedom","http://nradio.net/free$http://nradio.net/freemp3","null","null","xml_599","10569","","107"});
        radioList.add(new String[]{"22","СВОЕFM","svoefm своефм","http://getradio.me/svoefm","null","null","xml_022","10261","","113"});
        radioList.add(new String[]{"156","Севастополь FM","sevastopol fm","https://air.volna.top/SFM","null","null","xml_156","10167","","105,104"});
        radioList.add(new String[]{"626","Север FM","north fm sever fm 87,5 87.5","https://radio.dline-media.com/severfm","null","null","xml_626","10308","","105"});
        radioList.add(new String[]{"57","Седьмое небо","sedmoe nebo","http://91.201.117.219:8000/stream","null","null","xml_057","10106","","105"});
        radioList.add(new String[]{"83","Серебряный дождь","serebryanyj dozhd silver rain","https://silverrain.hostingradio.ru/silver64.aac$http://213.59.4.27:8000/silver64.aac$http://213.59.4.27:8000/silver128.mp3","null","null","xml_083","10019","","105,104"});
        radioList.add(new String[]{"77","СИ","si","http://online.radioc.ru:8000/radioc$http://online.radioc.ru:8000/radioc_aacplus","null","null","xml_077","10076","","105"});
        radioList.add(new String[]{"176","Сигма","sigma","http://195.191.130.125:8000/sigma","null","null","xml_176","10185","","105"});
        radioList.add(new String[]{"103","Сити","siti city","https://online.100i6fm.ru/city","null","null","xml_103","10113","","105"});
        // Two addresses identical except for the scheme, http first and https second, both on port
        // 8443.
        radioList.add(new String[]{"625","Сказка за сказкой","skazka za skazkoj","http://pub0302.101.ru:8443/stream/personal/aacp/64/649533$https://pub0302.101.ru:8443/stream/personal/aacp/64/649533","null","null","xml_625","10596","","101"});
        radioList.add(new String[]{"614","Славянский Мир","slavyanskiy mir slavic world","https://slavmir.hostingradio.ru/slavmir128.mp3","null","null","xml_614","10607","","104,114"});
        radioList.add(new String[]{"267","Смородина","smorodina","https://radiokrug.ru/radio/smorodina/icecast.audio$http://78.85.35.102:8000/04","null","null","xml_267","10291","","105"});
        radioList.add(new String[]{"640","Советская Эстрада","sovetskaya estrada soviet ссср ussr","https://stream.gtf.club:1250/stream","null","null","xml_640","10587","","108"});
        radioList.add(new String[]{"45","Соль FM","sol fm salt fm соль фм","http://solfm.ru:8000/online128","null","null","xml_045","10107","","105"});
        radioList.add(new String[]{"322","Соня","sonya sonia","https://rusradio.hostingradio.ru/sonya96.aacp","null","null","xml_322","10362","","101"});
        radioList.add(new String[]{"112","Спутник 105.1 FM","sputnik","https://online.sputnikfm.ru/sputnik","null","null","xml_112","10126","","105"});
        radioList.add(new String[]{"111","Спутник 107 FM","sputnik 107 fm спутник 107 фм","https://online.sputnik107.ru/sputnik107_aacplus","null","null","xml_111","10124","","105"});
        radioList.add(new String[]{"120","Спутник FM","sputnik fm спутник фм","http://radio.mediacdn.ru/sputnik_fm.mp3","null","null","xml_120","10132","","105"});
        // Id 360 owns key xml_360, which the next two rows reuse. Its codes are 101 then 108.
        radioList.add(new String[]{"360","Старое радио","staroe radio old radio","http://195.91.237.50:8000/ices128$http://195.91.237.50:8000/ices64","null","null","xml_360","10405","","101,108"});
        // Id 451 reuses xml_360 and keeps the same two codes as id 360.
        radioList.add(new String[]{"451","Старое радио Детское","staroe radio detskoe old radio baby kids дети","http://195.91.237.50:8000/detskoe128$http://195.91.237.50:8000/detskoe64","null","null","xml_360","10512","","101,108"});
        // Id 256 is the third row on xml_360 and carries only code 108.
        radioList.add(new String[]{"256","Старое радио Музыка","staroe radio muzyka old radio music","http://195.91.237.50:8000/music128$http://195.91.237.50:8000/music64","null","null","xml_360","10281","","108"});
        radioList.add(new String[]{"392","Старт FM","start fm старт фм sport спорт","http://85.95.185.19:8000/live","null","null","xml_392","10438","","105,104"});
        radioList.add(new String[]{"347","СТВ","stv","http://stv-radio.ru:8000/STV-Radio96k","null","null","xml_347","10284","","105,109"});
        radioList.add(new String[]{"540","Столица Махачкала","stolica mahachkala","http://skycast.su:2007/3894","null","null","xml_540","10621","","105,114"});
        radioList.add(new String[]{"85","Страна FM","strana fm","http://icecast.stranafm.cdnvideo.ru/stranafm_128","null","null","xml_085","10188","","105"});
        radioList.add(new String[]{"525","Страна гор","strana gor","https://vod.rgvktv.ru:8443/stream.aac","null","null","xml_525","10600","","114"});
        // Three codes, ordered 104, 114, 105.
        radioList.add(new String[]{"145","Таван","tavan tawan","http://icecast.ntrk21.ru:8000/tavan","null","null","xml_145","10153","","104,114,105"});
        radioList.add(new String[]{"603","Такси FM","taxi taksi","https://microit.n340.com:8443/bmK1m0QZsfbArN6R_13_taxi_64$http://95.216.194.68/13_taxi_64","null","null","xml_603","10202","","105"});
        radioList.add(new String[]{"94","Татар Радиосы","tatar radiosy","http://stream.tatarradio.ru:2068/;","null","null","xml_094","10097","","114"});
        radioList.add(new String[]{"397","ТВС","tvs ","https://radio.dline-media.com/tvsradio","null","null","xml_397","10452","","104,105"});
        radioList.add(new String[]{"439","Темрюк","temryuk 104,2 104.2","http://s1.radioheart.ru:8001/radiotemryuk_128","null","null","xml_439","10492","","105"});
        radioList.add(new String[]{"463","Типичное FM","tipichnoe fm typical fm","http://play.tipfm.ru:9000/9696","null","null","xml_463","10526","","105,110"});
        radioList.add(new String[]{"40","ТНТ Music","tnt music tnt musik тнт музыка","http://tntradio.hostingradio.ru:8027/tntradio128.mp3","null","null","xml_040","10039","","105,111"});
        radioList.add(new String[]{"96","Трансмит","transmit","http://95.182.123.24:8000/transmit","null","null","xml_096","10183","","105"});
        radioList.add(new String[]{"339","Турист","turist tourist","http://s02.radio-tochka.com:5190/stream","null","null","xml_339","10495","","108"});
        radioList.add(new String[]{"516","Тэтим Радио","tetim radio tatim radio","https://icecast-saha.cdnvideo.ru/saha","null","null","xml_516","10586","","114"});
        radioList.add(new String[]{"253","Удалое","udaloe","http://l29.no-ip.org:8002/;","null","null","xml_253","10278","","105"});
        radioList.add(new String[]{"645","Уездное радио","uezdnoe radio","http://62.192.226.178:8001/stream.ogg$https://top.radiosolo.ru/radio/UE29/icecast.audio","null","null","xml_645","10375","","112"});
        // Three addresses; the third is an https version of the first, with the same host, port
        // and path.
        radioList.add(new String[]{"191","УФМ","ufm","http://s0.radioheart.ru:8000/RH41106$http://listen.myrh.ru/id041768$https://s0.radioheart.ru:8000/RH41106","null","null","xml_191","10306","","105"});
        radioList.add(new String[]{"321","ФМ на Дону","fm na donu","https://radio.mediacdn.ru/fm_na_donu.mp3","null","null","xml_321","10361","","105,104"});
        radioList.add(new String[]{"326","Хайп FM","hajp fm hype fm","http://hfm.volna.top/HypeFM","null","null","xml_326","10371","","105"});
        radioList.add(new String[]{"450","Хакасия FM","hakasiya fm khakassia fm","http://194.28.241.171:8000/kh.mp3","null","null","xml_450","10511","","105"});
        radioList.add(new String[]{"510","Херсон FM","herson fm kherson fm","http://public.kherson.fm:8000/khersonfm","null","null","xml_510","10579","","105"});
        // Id 14 gives xml_014. The rows after it share its name prefix but each keeps its own key.
        radioList.add(new String[]{"14","Хит FM","hit fm хит фм","http://radio.nmg-media.ru:8021/hit$https://hitfm.hostingradio.ru/hitfm96.aacp","null","null","xml_014","10021","","105,111"});
        // Codes 105 and 106, while the following rows use 108, 111 or 109.
        radioList.add(new String[]{"653","Хит FM Ballads","hit fm ballads хит фм баллады","https://hitfm-ballads.hostingradio.ru/ballads96.aacp","null","null","xml_653","10520","","105,106"});
        radioList.add(new String[]{"280","Хит FM Dance 1990s","hit fm dance 90 хит фм танцы 90 1990","https://hitfm-hitdance90.hostingradio.ru/hitdance9096.aacp","null","null","xml_280","10318","","108,111"});
        radioList.add(new String[]{"216","Хит FM Dance 2000s","hit fm dance 2000 хит фм танцы 2000","https://hitfm-hitdance00.hostingradio.ru/hitdance0096.aacp","null","null","xml_216","10246","","108,111"});
        radioList.add(new String[]{"652","Хит FM Dance 2010s","hit fm dance 2010 хит фм танцы 2010","https://hitfm-hitdance10.hostingradio.ru/hitdance1096.aacp","null","null","xml_652","10203","","111"});
        radioList.add(new String[]{"447","Хит FM Party","hit fm party хит фм пати вечеринка","https://hitfm-party.hostingradio.ru/hitparty96.aacp","null","null","xml_447","10408","","105,111"});
        radioList.add(new String[]{"648","Хит FM Smart Pop","hit fm smart pop хит фм смарт поп","https://hitfm-smartpop.hostingradio.ru/smartpop96.aacp","null","null","xml_648","10158","","105"});
        // The search words repeat one phrase in four variants, in Latin and Cyrillic.
        radioList.add(new String[]{"649","Хит FM Soft Rock 1990s","hit fm rock 90 hit fm soft 1990 rock хит фм рок 90 хит фм софт рок 1990","https://hitfm-softrock90.hostingradio.ru/softrock9096.aacp","null","null","xml_649","10226","","108,109"});
        radioList.add(new String[]{"650","Хит FM Soft Rock 2000s","hit fm rock 00 hit fm soft 2000 rock хит фм рок 00 хит фм софт рок 2000","https://hitfm-softrock00.hostingradio.ru/softrock0096.aacp","null","null","xml_650","10457","","108,109"});
        radioList.add(new String[]{"651","Хит FM Soft Rock 2010s","hit fm rock 10 hit fm soft 2010 rock хит фм рок 10 хит фм софт рок 2010","https://hitfm-softrock10.hostingradio.ru/softrock1096.aacp","null","null","xml_651","10135","","109"});
        // The display name contains a vertical bar, stored as a plain character.
        radioList.add(new String[]{"163","Хит Орск | Смотри Радио","hit orsk smotri radio","http://hit.trkeurasia.ru:8000/hit128aac$http://hit.trkeurasia.ru:8000/hit64aac","null","null","xml_163","10212","","105"});
        radioList.add(new String[]{"357","Хит-Навигатор","hit navigator hit navigator","http://navigator-rg.dynalias.org:8005/hit-navigator.mp3","null","null","xml_357","10403","","105"});
        radioList.add(new String[]{"87","Хорошего Настроения","horoshego nastroeniya good","http://188.93.129.110:8000/fm1018","null","null","xml_087","10090","","105"});
        radioList.add(new String[]{"43","Хорошее Радио","horoshee radio good radio","http://radio.horoshee.fm:8000/mp3$http://radio.horoshee.fm:8000/aac","null","null","xml_043","10043","","105"});
        radioList.add(new String[]{"327","ЧипльДук","chiplduk chippleduk","http://radio.4duk.ru/4duk128.mp3$http://radio.4duk.ru/4duk64.mp3$http://radio.4duk.ru/4duk256.mp3","null","null","xml_327","10372","","105"});
        // Codes 107 then 105, with the larger code first.
        radioList.add(new String[]{"577","Чистая Волна","pure wave chistaya volna wolna","http://83.143.32.136:8000/live128.mp3","null","null","xml_577","10560","","107,105"});
        radioList.add(new String[]{"323","Чистые Ключи","chistye kluchi","https://listen6.myradio24.com/djmakc","null","null","xml_323","10363","","105"});
        // Id 19 gives xml_019. Its three addresses are ordered 96, 64 and 256.
        radioList.add(new String[]{"19","Шансон","chanson shanson","http://chanson.hostingradio.ru:8041/chanson96.aacp$http://chanson.hostingradio.ru:8041/chanson64.mp3$http://chanson.hostingradio.ru:8041/chanson256.mp3","null","null","xml_019","10016","","112"});
        radioList.add(new String[]{"170","Шансон 24","chanson 24 shanson 24","https://ic6.101.ru:8000/stream/pro/aac/64/50$https://pub0301.101.ru:8000/stream/pro/aac/64/50","null","null","xml_170","10325","","112"});
        radioList.add(new String[]{"150","Шансон без цензуры","chanson shanson","http://chanson.hostingradio.ru:8041/chanson-uncensored128.mp3$http://chanson.hostingradio.ru:8041/chanson-uncensored64.mp3$http://chanson.hostingradio.ru:8041/chanson-uncensored256.mp3","null","null","xml_150","10159","","112"});
        radioList.add(new String[]{"58","Шоколад","chocolate shokolad","http://choco.hostingradio.ru:10010/fm","null","null","xml_058","10027","","105"});
        radioList.add(new String[]{"159","Шория","shoriya shoria","http://193.254.227.55:8000/Radio-Inet","null","null","xml_159","10170","","105"});
        // The address ends with a query string of digits.
        radioList.add(new String[]{"468","Эклектика","eklektika eclecticism","http://radio.27km.ru:8000/eclectic?1569322555297","null","null","xml_468","10530","","109"});
        radioList.add(new String[]{"249","Эко","eko eco","http://109.198.108.42:8000/;stream.nsv","null","null","xml_249","10274","","105"});
        radioList.add(new String[]{"359","Экспресс","ekspress express","http://159.253.18.97:8000/128kbit.mp3","null","null","xml_359","10404","","109"});
        radioList.add(new String[]{"351","Экспресс FM","ekspress fm express fm экспресс фм","http://82.146.50.223:8000/expressfm","null","null","xml_351","10397","","105"});
        radioList.add(new String[]{"80","Эльдорадио","eldoradio","http://emgspb.hostingradio.ru/eldoradio128.mp3$http://emgspb.hostingradio.ru/eldoradio64.mp3","null","null","xml_080","10080","","105"});
        radioList.add(new String[]{"202","Эрмитаж","ermitazh hermitage 901 90,1 90.1","http://hermitage.hostingradio.ru/hermitage128.mp3","null","null","xml_202","10179","","102"});
        radioList.add(new String[]{"341","Эталон","etalon","https://radio.dline-media.com/etalon","null","null","xml_341","10390","","105"});
        // The search words contain a double space between two of their words.
        radioList.add(new String[]{"62","Эхо Москвы","ekho moskvy echo of moscow  sport спорт","https://reg-echomsksni.cdnvideo.ru/stream_reg_128$https://icecast-echomsksni.cdnvideo.ru/stream2","null","null","xml_062","10030","","104"});
        radioList.add(new String[]{"278","Югра","yugra ugra","http://ugra.cdnradio.ru/radiougra","null","null","xml_278","10304","","105"});
        radioList.add(new String[]{"154","Юлдаш","yuldash","http://radio.mediacdn.ru/uldash.mp3","null","null","xml_154","10164","","114"});
        radioList.add(new String[]{"403","Юлдаш Plus","yuldash plus юлдаш плюс","https://radio.mediacdn.ru/uldash_new.mp3","null","null","xml_403","10462","","114"});
        // Id 21 gives key xml_021. Both addresses use https on port 8443, the first an mp3 path
        // and the second an aac path.
        radioList.add(new String[]{"21","Юмор FM","yumor fm humor fm юмор фм","https://pub0301.101.ru:8443/stream/air/mp3/256/102$https://pub0302.101.ru:8443/stream/air/aac/64/102","null","null","xml_021","10005","","105,115"});
        radioList.add(new String[]{"98","Юнитон","uniton 1007 100,7 100.7","http://online.uniton.ru:8300/RadioUniton128$http://online.uniton.ru:8300/RadioUniton56$http://online.uniton.ru:8300/RadioUniton192","null","null","xml_098","10112","","105"});
        radioList.add(new String[]{"259","Юность","unost","http://icecast-vgtrk.cdnvideo.ru/unost_mp3_128kbps$http://icecast-vgtrk.cdnvideo.ru/unost_mp3_64kbps$http://icecast-vgtrk.cdnvideo.ru/unost_mp3_192kbps","null","null","xml_259","10285","","105,108"});
        // The last row appended. After it, the list holds every row written here and
        // generateRadioList returns.
        radioList.add(new String[]{"414","Ялта FM","yalta fm ялта фм","http://yaltafm.no-ip.info:8000/online$http://91.195.86.238:8000/live","null","null","xml_414","10474","","105"});
    }

    /**
     * Returns the shared catalogue, building it first if it is empty. Callers get the rows in the
     * order generateRadioList appended them.
     */
    ArrayList<String[]> getRadioList() {
        // The constructor has already run for this instance, so the list can be empty here only if
        // something emptied it through a reference this method returned, for example with clear().
        // Removing only some rows does not trigger a refill, because the check tests for zero.
        if (radioList.size() == 0) {
            generateRadioList();
        }
        // Returns the shared list itself, not a copy, so callers see and can change the same rows
        // every instance uses. The String arrays inside are shared as well, so writing into one
        // changes that station for all callers.
        return radioList;
    }
}
