<%@ include file="/WEB-INF/spec.jspf" %>
<db:select id="items" connectionSpec="conn"><db:sql>SELECT * FROM ITEMS ORDER BY ID</db:sql></db:select>
<table border="1"><db:repeat name="items"><tr><db:repeat over="columns"><td><db:getColumn/></td></db:repeat></tr></db:repeat></table>
