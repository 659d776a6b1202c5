// Keeps each section's header at the top of the screen while its list scrolls under it.
document.addEventListener('DOMContentLoaded', function () {
    var headers = document.querySelectorAll('.notesAccordian');
    for (var i = 0; i < headers.length; i++) {
        headers[i].style.position = 'sticky';
        headers[i].style.top = '0';
    }
});
